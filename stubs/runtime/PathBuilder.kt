// Stands for Compose's vector PathBuilder under the readable name some icon builders import; the
// argument is the minifier's default mask.
package runtime

import androidx.compose.ui.graphics.vector.PathNode

/**
 * The int is ignored, and only these commands are forwarded, unlike the real PathBuilder, which
 * also offers quadratic, reflective-curve and arc commands.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    val nodes: List<PathNode> get() = real.nodes

    fun close() { real.close() }
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { real.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
}
