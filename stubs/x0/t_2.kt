@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.material.ripple.RippleHostView (the view that draws one ripple): b is
// addRipple, d removeRipple; real is the real view.
package x0

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class t_2 private constructor(private val real: RippleHostView) {
    fun b(press: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit) =
        real.addRipple(press, bounded, Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), radius,
            Color(color.toULong()), alpha, onInvalidate)

    fun d() = real.removeRipple()

    companion object {
        internal fun of(view: RippleHostView) = t_2(view)
    }
}
