// Stands for androidx.compose.animation.TransitionData (fade, slide, changeSize, scale, hold, effects,
// with the $default mask); only the scale part (Z.U_2) is given by the callers.
package Z

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin

class Z_2(
    @JvmField val fade: Any?, @JvmField val slide: Any?, @JvmField val changeSize: Any?, @JvmField val scale: U_2?,
    @JvmField val hold: Boolean, @JvmField val effects: Any?, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    internal fun exit(): ExitTransition {
        val s = scale ?: return ExitTransition.None
        val origin = TransformOrigin(Float.fromBits((s.b ushr 32).toInt()), Float.fromBits((s.b and 0xffffffffL).toInt()))
        return scaleOut(s.c as FiniteAnimationSpec<Float>, s.a, origin)
    }
}
