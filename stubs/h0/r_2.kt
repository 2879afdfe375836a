// Stands for androidx.compose.foundation.lazy.LazyListScrollPosition (final, its states private): a
// small working replacement. b is the first visible item's index and c its scroll offset (observable
// int states), e the key last known for that item; a(index, offset) requests a new position.
package h0

import androidx.compose.runtime.mutableIntStateOf

class r_2(initialIndex: Int, initialOffset: Int) {
    @JvmField val b: C0.i0_2 = C0.i0_2(mutableIntStateOf(initialIndex))
    @JvmField val c: C0.i0_2 = C0.i0_2(mutableIntStateOf(initialOffset))
    @JvmField var e: Any? = null

    fun a(index: Int, offset: Int) {
        b.e(index)
        c.e(offset)
        e = null
    }
}
