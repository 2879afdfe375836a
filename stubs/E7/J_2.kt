package E7

import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()): a read-only view of a state flow. */
class J_2(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow, a0_2 {
    override fun toString(): String = flow.toString()
}
