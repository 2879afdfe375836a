// Stand-in for androidx.compose.foundation.lazy.LazyListState (real is the real state): h is
// layoutInfo, f animateScrollToItem; the statics f (animateScrollToItem, with the caller's continuation) and j
// (scrollToItem).
package h0

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class y_2(val real: LazyListState) {
    fun h(): p_2 = p_2(real.layoutInfo)

    suspend fun f(index: Int) = real.animateScrollToItem(index)

    override fun equals(other: Any?): Boolean = other is y_2 && other.real === real
    override fun hashCode(): Int = System.identityHashCode(real)

    companion object {
        @JvmStatic
        fun f(state: y_2, index: Int, continuation: Continuation<Any?>): Any? =
            (suspend { state.real.animateScrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        suspend fun j(state: y_2, index: Int) = state.real.scrollToItem(index)
    }
}
