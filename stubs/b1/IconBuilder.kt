// Shared part of the stand-ins b1.c_2 and b1.d_2: the material icons' ImageVector.Builder
// (materialIcon) and its materialPath.
package b1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class IconBuilder(name: String, autoMirror: Boolean) {
    private val real = ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f, autoMirror = autoMirror,
    )

    fun path(nodes: List<*>, fillType: Int, fill: V0.S_2) {
        real.addPath(
            pathData = NodeStandIn.nodes(nodes),
            pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            fill = fill.real, fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f,
        )
    }

    fun build(): ImageVector = real.build()
}
