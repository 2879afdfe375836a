// Stand-in for androidx.compose.ui.graphics.SolidColor (a brush of one color, given as a packed
// long); real is the real brush.
package V0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class S_2(val value: Long) {
    val real: SolidColor = SolidColor(Color(value.toULong()))
}
