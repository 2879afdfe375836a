/*
 * Draws one entry of the recent-products banner: a 64dp thumbnail, a check badge when the product
 * is selected, and its name underneath. An entry counts as selected when productsState holds a
 * product with the same name. A tap hands that flag, the product and all the shared states to
 * RecentProductPick, which decides what changes. This composable only reads the states.
 */
package ai.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.ai.BannerRecentProductRef
import app.albetro.theme.DeviceOrientationIo
import app.chat.util.ChatMessageHelper
import app.ui.image.TextLabel

/** Item do banner de produtos recentes. */
@Composable
fun LazyItemScope.RecentProductBannerItem(
    recentProducts: List<Any?>,
    productsState: MutableState<List<AiPreparationProduct>>,
    cartState: MutableState<List<AiCartItem>>,
    scope: kotlinx.coroutines.CoroutineScope,
    selectedState: MutableState<Boolean>,
    quantityState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    dialogState: MutableState<CaixaDeTabela?>,
    index: Int
) {
    // Every element of recentProducts must be a BannerRecentProductRef, or the cast throws.
    val product = recentProducts[index] as BannerRecentProductRef
    // Reading productsState.value here makes the entry recompose whenever the product list
    // changes, which keeps isSelected current.
    val products = productsState.value
    // Selection is matched by name only. If the list holds "Leite", any banner entry named "Leite"
    // shows as selected, whatever its other fields are.
    val isSelected = products.any { it.name == product.name }

    Column(
        modifier = Modifier
            .width(72.dp)
            .clickable(onClick = RecentProductPick(isSelected, product, productsState, cartState, scope, selectedState, quantityState, expandedState, dialogState)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty string is passed when the banner entry has no image.
            val imageUrl = resolveImageUrl(product.image ?: "")
            TextLabel.NetworkImage(
                state = imageUrl,
                contentDescription = product.name,
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)).background(DeviceOrientationIo.imagePlaceholder),
                contentScale = ContentScale.Crop
            )
            // The check badge is drawn in the top-end corner only for selected entries, over the
            // thumbnail.
            if (isSelected) {
                Icon(
                    imageVector = ChatMessageHelper.getRadioButtonCheckedIcon(),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).size(16.dp).background(Color.White, CircleShape),
                    tint = DeviceOrientationIo.accent
                )
            }
        }
        // The name is centred and capped at two lines, so longer names are cut off inside the 72dp
        // column.
        Text(
            text = product.name,
            color = DeviceOrientationIo.labelText,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
