package A3

import androidx.compose.runtime.MutableState

/**
 * The camera detail's refresh (kind 27): a new timestamp for the snapshot, and live off, so the
 * new snapshot is what shows.
 */
class u_2(val refreshState: C0.e0_2<*>, val liveState: C0.e0_2<*>, val kind: Int) : r7.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (refreshState as MutableState<Any?>).value = System.currentTimeMillis()
        (liveState as MutableState<Any?>).value = false
        return Unit
    }
}
