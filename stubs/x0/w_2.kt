// Stand-in for androidx.compose.material.ripple.RippleNode (the base ripple modifier node): n0 bounded,
// q0 the alpha, u0 whether the size is known, v0 the presses kept until then, r0 the state layer, M0
// handlePressInteraction (addRipple/removeRipple, left to the platform node).
package x0

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class w_2(@JvmField val n0: Boolean, @JvmField val q0: () -> h_2) : Modifier.Node(), DrawModifierNode {
    @JvmField var u0: Boolean = false
    @JvmField val v0 = X.B_2()
    @JvmField var r0: U6.i_2? = null
    @JvmField var rippleSize: Long = 0L
    @JvmField var targetRadius: Float = 0f

    abstract fun addRipple(press: PressInteraction.Press, size: Long, radius: Float)
    abstract fun removeRipple(press: PressInteraction.Press)

    fun M0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> addRipple(interaction, rippleSize, targetRadius)
            is PressInteraction.Release -> removeRipple(interaction.press)
            is PressInteraction.Cancel -> removeRipple(interaction.press)
        }
    }
}
