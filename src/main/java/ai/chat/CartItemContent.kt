/*
 * Renders one row of a lazy list from items, and kind decides how every element is read. With kind
 * 0, an element is shown as a product thumbnail with a remove badge. With any other kind, it is
 * shown as a freight table card. Both branches give the tap to an ActionDispatcher holding the
 * element, cartState and selectionState, with a different code in each branch.
 */
package ai.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.alravio.FreightTableSummary
import app.albetro.theme.DeviceOrientationIo
import app.albetro.ui3.ActionDispatcher
import app.albetro.ui4.FreightTableUi
import app.pelverix.ui.PostoNavigation
import app.ui.image.TextLabel

/**
 * kind fixes the expected type of every element in items, so a list holding other types fails the
 * cast inside Item.
 */
class CartItemContent(
    private val kind: Int, 
    private val items: List<Any?>, 
    private val cartState: MutableState<List<AiCartItem>>, 
    private val selectionState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        if (kind == 0) {
            val product = items[index] as AiPreparationProduct
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = ActionDispatcher(product, cartState, selectionState, 4)),
                contentAlignment = Alignment.TopStart
            ) {
                // Uses the first variant's image when the product has none, and an empty string
                // when neither has an image.
                val imageUrl = resolveImageUrl(product.image ?: product.variants.firstOrNull()?.image ?: "")
                TextLabel.NetworkImage(
                    state = imageUrl,
                    contentDescription = product.name,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)).background(DeviceOrientationIo.imagePlaceholder),
                    contentScale = ContentScale.Crop
                )
                // The badge is drawn over the top-end corner and has no click handler of its own,
                // so a tap on it reaches the Box's clickable.
                Icon(
                    imageVector = PostoNavigation.removeIcon(),
                    contentDescription = "Remover",
                    modifier = Modifier.align(Alignment.TopEnd).size(16.dp).background(DeviceOrientationIo.accent, CircleShape),
                    tint = Color.White
                )
            }
        } else {
            // Every kind other than 0 lands here and treats the elements as freight table
            // summaries.
            val table = items[index] as FreightTableSummary
            FreightTableUi.FreightTableCard(table, ActionDispatcher(table, cartState, selectionState, 13))
        }
    }
}
