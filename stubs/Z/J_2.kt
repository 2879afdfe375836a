// Stands for androidx.compose.animation's EnterExitTransitionKt: d fadeIn, f scaleIn, c expandVertically
// (enter); e fadeOut, i shrinkVertically (exit). The results keep the real transition (real); a is plus.
package Z

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically

@Suppress("UNCHECKED_CAST")
object J_2 {
    /** An enter transition as the callers hold it (EnterTransitionImpl): a is plus. */
    class Enter(@JvmField val real: EnterTransition) {
        fun a(other: Enter): Enter = Enter(real + other.real)
    }

    @JvmStatic fun d(spec: Any?, initialAlpha: Float, mask: Int): Enter = Enter(
        fadeIn(
            if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>,
            if (mask and 2 != 0) 0f else initialAlpha,
        )
    )

    @JvmStatic fun f(spec: Any?, initialScale: Float, mask: Int): Enter = Enter(
        scaleIn(
            if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>,
            if (mask and 2 != 0) 0f else initialScale,
        )
    )

    @JvmStatic fun c(): Enter = Enter(expandVertically())

    @JvmStatic fun e(spec: Any?, mask: Int): P_2 = P_2(
        fadeOut(if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>)
    )

    @JvmStatic fun i(): P_2 = P_2(shrinkVertically())
}
