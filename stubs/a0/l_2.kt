// Stands for androidx.compose.animation.core.AnimationScope (holds the real one): e is its value as a
// state, a is cancelAnimation.
package a0

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.State

class l_2(@JvmField val real: AnimationScope<*, *>) {
    @JvmField val e: State<Any?> = object : State<Any?> {
        override val value: Any? get() = real.value
    }

    fun a() = real.cancelAnimation()
}
