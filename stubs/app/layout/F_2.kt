// Stands for androidx.compose.ui.node.LayoutNodeDrawScope (internal to Compose ui) as a draw node gets it:
// a real ContentDrawScope handing on to the one it holds; a is drawContent, Y the draw scope it draws on.
package app.layout

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class F_2(@JvmField val real: ContentDrawScope) : ContentDrawScope by real {
    @JvmField val Y: DrawScope = real

    fun a() = real.drawContent()
}
