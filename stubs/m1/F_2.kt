// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: it extends the real one and
// X0.d_2; a is drawContent, Y the draw scope the content is drawn in. of() gives a real scope under
// this name.
package m1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface F_2 : X0.d_2, ContentDrawScope {
    fun a() = drawContent()

    val Y: X0.d_2 get() = this

    companion object {
        @JvmStatic
        fun of(real: ContentDrawScope): F_2 = real as? F_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: ContentDrawScope) : F_2, ContentDrawScope by real
}
