// Stands for androidx.compose.ui.node.LayoutNodeDrawScope (internal to Compose ui) as a draw node gets it:
// a real ContentDrawScope handing on to the one it holds (and a DrawScope under X0.d_2); a is drawContent,
// Y the draw scope it draws on.
package app.layout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class F_2(@JvmField val real: ContentDrawScope) : ContentDrawScope by real, X0.d_2 {
    @JvmField val Y: X0.d_2 = X0.d_2.of(real)

    fun a() = real.drawContent()
}
