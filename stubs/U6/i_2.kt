@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.material.ripple.StateLayer (the hover/focus/drag layer of a ripple): i is
// handleInteraction, c the Animatable of its alpha (as a0.e_2); real is the real layer.
package U6

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.StateLayer
import kotlinx.coroutines.CoroutineScope

class i_2(bounded: Boolean, rippleAlpha: () -> x0.h_2) {
    private val real = StateLayer(bounded) { rippleAlpha().real }

    @Suppress("UNCHECKED_CAST")
    val c: a0.e_2 get() = a0.e_2(real.animatedAlpha as Animatable<Any?, AnimationVector>)

    fun i(interaction: Interaction, scope: CoroutineScope) = real.handleInteraction(interaction, scope)
}
