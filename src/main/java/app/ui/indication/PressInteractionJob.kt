/*
 * Suspends until the PressAwaiter completes, then hands the press to the node's interactionSource.
 */
package app.ui.indication

import B7.E_2
import androidx.compose.foundation.interaction.PressInteraction
import app.layout.f_2

// PressInteraction
private suspend fun E_2.ripple_PressInteraction_newJob(
    pressed: PressAwaiter,
    ripple: AnimatedIndicationNode,
    PressInteraction: PressInteraction.Press
) {
    try {
        pressed.await()
    } finally {
        // This runs in finally, so it also happens when await is cancelled or throws.
        ripple.interactionSource.g(PressInteraction)
        f_2.n(ripple)
    }
}
