package A0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Function0 bodies of library code copied into the app, by [kind]: 6 is the shader of a brush span
 * (F1.b_2), made for its current size, or null while the size is unknown or empty; 18 is the long-click
 * accessibility action of a clickable node (app.albetro.bridge.C_2), which runs its H0 and reports true.
 */
class b_2(@JvmField val kind: Int, private val owner: Any) : r7.a_2 {
    override fun invoke(): Any? = when (kind) {
        6 -> {
            val span = owner as F1.b_2
            val size = (span.c.value as U0.f_2).size
            if (size.isUnspecified() || size.isEmpty()) null else (span.a as ShaderBrush).createShader(size)
        }
        else -> {
            (owner as app.albetro.bridge.C_2).H0.invoke()
            true
        }
    }

    private fun Size.isUnspecified() = this == Size.Unspecified
}
