@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.material.ripple.StateLayer (the hover/focus/drag layer of a ripple): i is
// handleInteraction, c the Animatable of its alpha; real is the real layer.
package U6

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.StateLayer
import kotlinx.coroutines.CoroutineScope

class i_2(bounded: Boolean, rippleAlpha: () -> x0.h_2) {
    private val real = StateLayer(bounded) { rippleAlpha().real }

    val c: Any? get() = real.animatedAlpha

    fun i(interaction: Interaction, scope: CoroutineScope) = real.handleInteraction(interaction, scope)
}
