// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (LazyListMeasureResult): j is
// visibleItemsInfo (as h0.q_2), m (and m_2) totalItemsCount.
package h0

import androidx.compose.foundation.lazy.LazyListLayoutInfo

class p_2(val real: LazyListLayoutInfo) {
    @JvmField val j: List<q_2> = real.visibleItemsInfo.map { q_2(it) }
    @JvmField val m: Int = real.totalItemsCount
    @JvmField val m_2: Int = m
}
