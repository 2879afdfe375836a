/*
 * Same as the value variant, except the target is fixed at 0f; animatable.c must also be an e_2.
 */
package app.ui.indication

import B7.E_2
import U6.i_2
import a0.e_2
import androidx.compose.animation.core.AnimationSpec

private suspend fun E_2.ripple_PressInteraction_animateToZeroJob(
    animatable: i_2,
    spec: AnimationSpec<Float>,
) {
    (animatable.c as e_2).c(0f, spec)
}
