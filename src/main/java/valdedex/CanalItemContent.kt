/*
 * Returns a lazy-list item that shows one of three views of a MargemPorCanal, chosen by caseIndex:
 * 0 shows totals, 1 shows the item list, and any other value shows a count summary.
 */
package valdedex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.renderChannelTotals
import app.albetro.ui4.renderCountSummary
import app.albetro.ui4.renderItemList

internal fun canalItemContent(canal: MargemPorCanal, caseIndex: Int): @Composable LazyItemScope.() -> Unit = {
    when (caseIndex) {
        0 -> renderChannelTotals(margem = canal)
        1 -> renderItemList(itens = canal.channels)
        else -> renderCountSummary(itens = canal.channels)
    }
}
