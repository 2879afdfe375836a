// Stands for Compose's ImageVector.Builder as the material icon builders make it (24 dp on a 24x24
// viewport), and its addPath with the default stroke, under the readable name some icon builders import.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        /** The minifier's addPath(builder, nodes, mask, fill): the path filled with [fill], non-zero. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, @Suppress("UNUSED_PARAMETER") mask: Int, fill: Brush?) {
            builder.real.addPath(nodes, pathFillType = PathFillType.NonZero, fill = fill)
        }
    }
}
