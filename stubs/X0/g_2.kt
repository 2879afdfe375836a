// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (a): the real draw style.
package X0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: DrawStyle = Fill
}
