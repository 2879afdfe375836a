/*
 * Passes the target value and AnimationSpec to animatable.c after casting it to e_2; any other
 * type throws ClassCastException.
 */
package app.ui.indication

import B7.E_2
import U6.i_2
import a0.e_2
import androidx.compose.animation.core.AnimationSpec

private suspend fun E_2.ripple_PressInteraction_animateToValueJob(
    animatable: i_2,
    value: Float,
    spec: AnimationSpec<Float>,
) {
    (animatable.c as e_2).c(value, spec)

}
