// Stand-in for androidx.compose.animation.core.Transition (a final class): holds the real
// transition; c() is currentState, d the targetState as a State (its delegate in the real class).
package a0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class n0_2(@JvmField val real: Transition<*>) {
    fun c(): Any? = real.currentState

    @JvmField
    val d: State<Any?> = object : State<Any?> {
        override val value: Any? get() = real.targetState
    }
}
