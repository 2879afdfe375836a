/*
 * Renders one row of a lazy list for three kinds of data held in an untyped captured value: an
 * automation run, a prospecting entry or a website journey product. The caller must pair kind with
 * a matching captured object, because each branch casts it without checking and a mismatch throws
 * ClassCastException. The index selects the element within that data.
 */
package app.automations.runs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.contacts.WebsiteJourney
import app.albetro.ui7.ProspectingComponents
import app.albetro.ui7.ProspectingUiState
import app.pelverix.ui.AutomationScreens
import app.checklist.ui.ListItemLambda
import app.ui.image.TextLabel
import theme.AppColors

// Lazy list item content; kind picks the list (0: automation runs, 1: prospecting, else: journey products).
class RunItemsContent(
    private val kind: Int,
    private val captured: Any?,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (kind) {
            // Reads the MutableState value during composition, so the row recomposes when the
            // state changes. The index must be below runs.size, or the lookup throws.
            0 -> AutomationScreens.RunItem((captured as MutableState<AutomationRunsUiState>).value.runs[index])
            // The state and index are wrapped in a ListItemLambda and passed to ContentBox.
            1 -> ProspectingComponents.ContentBox(ListItemLambda(captured as ProspectingUiState, index))
            else -> {
                val product = (captured as WebsiteJourney).products[index]
                Column(
                    modifier = Modifier.width(84.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val imageUrl = product.imageUrl
                    // A null or blank URL skips both the image and its 4dp spacer, so the name
                    // sits at the top of the 84dp column.
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        TextLabel(
                            model = product.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(84.dp).clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Spacer(Modifier.size(4.dp))
                    }
                    // Long names are cut to two lines with an ellipsis so they fit the narrow
                    // column.
                    Text(
                        text = product.name,
                        color = AppColors.productNameText,
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
