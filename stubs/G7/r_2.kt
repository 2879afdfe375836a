package G7

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for kotlinx.coroutines.flow.FlowCollector (as recruitment.FlowEmitContinuation uses it); it extends the real one.
 * Merged with kotlinx.coroutines.internal.Removed (the marker of a removed list node, B7.r0_2): r_2(node) makes one.
 */
interface r_2 : FlowCollector<Any?> {
    companion object {
        operator fun invoke(ref: Any?): r_2 = Removed(ref)
    }

    /** Removed(ref): marks the node ref as removed; it is no collector. */
    class Removed(@JvmField val ref: Any?) : r_2 {
        override suspend fun emit(value: Any?) = throw UnsupportedOperationException("Removed[$ref] is not a collector")
    }
}
