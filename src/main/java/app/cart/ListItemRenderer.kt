/*
 * Builds the item content lambda for lazy lists, choosing by kind among four layouts: cart catalog
 * rows, caller-supplied panels, media thumbnails and call cards. The source and context arguments
 * carry a different type for each kind and are cast unchecked when an item composes, so a
 * mismatched pairing fails at run time rather than at compile time. Each branch looks up its
 * element by the index the lazy list passes in, so that index must lie within the backing list.
 */
package app.cart

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.contacts.FeedMedia
import app.albetro.feature.internalcalls.InternalCall
import app.albetro.ui4.CallCard
import app.calls.CallSearchViewModel
import app.calls.InternalCallsUiState
import app.checklist.ui.ContactIntentAction
import app.media.MediaUrls
import app.selratia.ScreenActionLambda
import coil.compose.AsyncImage
import formatting.formatPrice
import icons.VideoIcon
import theme.AppColors.IconColor
import theme.AppColors.TextColor
import theme.AppColors.ThumbnailBackground

/**
 * Conteúdo de um item de lista preguiçosa; [kind] escolhe qual lista é desenhada. */
@Suppress("UNCHECKED_CAST")
fun ListItemRenderer(
    source: Any?,
    kind: Int,
    context: Any?
): @Composable LazyItemScope.(Int) -> Unit = { index ->
            when (kind) {
                // Kind 0: context is a state holding the catalog list and source is the click
                // handler; the list is read through the state, so the row uses its current
                // contents.
                0 -> {
                    val item = (context as MutableState<List<CartCatalogItem>>).value[index]
                    val onItemClick = source as (CartCatalogItem) -> Unit
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item) }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The thumbnail and its spacer appear only when an image URL exists;
                        // otherwise the text starts at the row edge.
                        if (!item.imageUrl.isNullOrBlank()) {
                            AsyncImage(
                                model = item.imageUrl,
                                contentDescription = null,
                                modifier = Modifier.size(34.dp).clip(RoundedCornerShape(6.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                        // The weight lets the name take the width left over after the price,
                        // wrapping to two lines before it ellipsizes.
                        Text(
                            item.fullName,
                            modifier = Modifier.weight(1f),
                            color = TextColor,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            formatPrice(item.price),
                            color = TextColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // Kind 1: context is the list of panel values and source is the composable that
                // draws one, so this branch only forwards the element.
                1 -> {
                    val panel = (context as List<Any?>)[index]
                    (source as @Composable (Any?) -> Unit).invoke(panel)
                }
                // Kind 2: source is the media list and context is an Android Context, which the
                // click action uses together with the resolved URL.
                2 -> {
                    val media = (source as ArrayList<FeedMedia>)[index]
                    val url = MediaUrls.resolve(media.mediaPath)
                    val appContext = context as Context
                    Column(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThumbnailBackground)
                            .clickable(onClick = ContactIntentAction(appContext, url, 3)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Videos show a fixed icon instead of a preview, while images load the
                        // resolved URL cropped to the 72 dp tile.
                        if (media.isVideo) {
                            Icon(VideoIcon, "Vídeo", Modifier.size(24.dp), tint = IconColor)
                        } else {
                            AsyncImage(
                                model = url,
                                contentDescription = "Imagem da conversa",
                                modifier = Modifier.size(72.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                else -> {
                    // Other kinds: source is the calls UI state and the index addresses its
                    // filtered calls, so the list's item count must come from that same filtered
                    // list; context is the search view model handed to the card's action.
                    val call: InternalCall = (source as InternalCallsUiState).filteredCalls()[index]
                    CallCard(
                        call,
                        ScreenActionLambda((context as CallSearchViewModel), 2, call)
                    )
                }
            }
}
