package G7

import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()): a read-only view of a state flow. */
class G_2(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow, X_2 {
    override fun toString(): String = flow.toString()
}
