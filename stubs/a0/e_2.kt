// Stand-in for androidx.compose.animation.core.Animatable: holds the real one; d is its value, c
// animateTo(target, spec).
package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

@Suppress("UNCHECKED_CAST")
class e_2(@JvmField val real: Animatable<Any?, AnimationVector>) {
    fun d(): Any? = real.value

    suspend fun c(targetValue: Any?, animationSpec: Any?) =
        real.animateTo(targetValue, y0.realOf(animationSpec, AnimationSpec::class.java) as AnimationSpec<Any?>)
}
