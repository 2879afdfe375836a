// Stand-in for androidx.compose.ui.graphics.ShaderBrush (a brush that paints with a shader): a real
// ShaderBrush handing on to the real brush it holds.
package V0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class N_2(@JvmField val real: ShaderBrush) : ShaderBrush() {
    override fun createShader(size: Size): Shader = real.createShader(size)

    override val intrinsicSize: Size get() = real.intrinsicSize

    override fun equals(other: Any?): Boolean = other is N_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
