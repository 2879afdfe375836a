/*
 * Renders a section of the fulfillment list, either a header row or the orders under it. The
 * private kind is set only by the two public constructors. The one taking a String title builds
 * the header, with a colored dot, the bold title and the item count in parentheses. The one taking
 * the view model builds an OrderList whose actions go to the view model's dispatch.
 */
package app.fulfillment

import app.albetro.components.intToColor
import app.albetro.components.OrderList
import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class FulfillmentSectionContent private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val textColor: Color,
    private val payload: Any,
) {

    /**
     * The casts of payload in invoke rely on these constructors pairing kind 0 with a String and
     * kind 1 with a FulfillmentViewModel.
     */
    constructor(textColor: Color, payload: String, items: List<Any?>) : this(0, items, textColor, payload)
    constructor(items: List<Any?>, textColor: Color, payload: FulfillmentViewModel) : this(1, items, textColor, payload)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> { Row(Modifier.fillMaxWidth().padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) { Box(Modifier.size(8.dp).background(textColor, CircleShape)); Text(payload as String, color = textColor, fontSize = intToColor(12), fontWeight = FontWeight.Bold); Text("(${items.size})", color = AppColors.textMuted, fontSize = intToColor(12)) } }
            else -> { OrderList(items, textColor, (payload as FulfillmentViewModel)::dispatch) }
        }
    }
}
