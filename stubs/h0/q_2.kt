// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (a visible item of a lazy list):
// a is its index, b its key.
package h0

import androidx.compose.foundation.lazy.LazyListItemInfo

class q_2(val real: LazyListItemInfo) {
    @JvmField val a: Int = real.index
    @JvmField val b: Any = real.key
}
