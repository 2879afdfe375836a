/*
 * Renders a fixed notice row inside a lazy list, chosen by kind: an empty-queue view or a muted
 * load-error warning. The companion keeps one shared instance for each.
 */
package app.fulfillment

import app.albetro.ui4.intToColor
import app.albetro.ui4.showEmptyQueue
import theme.AppColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class FulfillmentNoticeItem(
    private val kind: Int,
) {

    companion object Companion {
        val PLACEHOLDER_ITEM: FulfillmentNoticeItem = FulfillmentNoticeItem(0)
        val LOAD_ERROR_ITEM: FulfillmentNoticeItem = FulfillmentNoticeItem(1)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Any kind other than 0 falls through to the error text.
        when (kind) {
            0 -> { showEmptyQueue() }
            else -> {
                val h = intToColor(13)
                Text("Não consegui carregar a fila — o que aparece aqui pode estar incompleto.", color = AppColors.textMuted, fontSize = h)
            }
        }
    }
}
