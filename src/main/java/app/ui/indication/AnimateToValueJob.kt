package app.ui.indication

import B7.E_2
import U6.i_2
import a0.e_2
import a0.r0_2

/**
 * Same as the zero variant, but with a caller-given target value.
 */
private suspend fun E_2.ripple_PressInteraction_animateToValueJob(
    animatable: i_2,
    value: Float,
    spec: r0_2,
) {
    (animatable.c as e_2).c(value, spec)

}
