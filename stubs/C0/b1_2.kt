// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (Z and Y are its nodes). The
// minified letters by argument count: f()/b() close; m, i (2) moveTo; k, g (2) lineTo; l, h (2)
// lineToRelative; g, c (6) curveTo; h, d (6) curveToRelative; o, k (4) reflectiveCurveTo; p, l (4)
// reflectiveCurveToRelative; i, e (1) horizontalLineTo; j, f (1) horizontalLineToRelative; r, m (1)
// verticalLineTo; s, n (1) verticalLineToRelative.
package C0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class b1_2(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    val real = PathBuilder()

    @JvmField val Z: List<PathNode> = real.nodes
    @JvmField val Y: List<PathNode> = real.nodes

    fun f() { real.close() }
    fun b() { real.close() }

    fun m(x: Float, y: Float) { real.moveTo(x, y) }
    fun i(x: Float, y: Float) { real.moveTo(x, y) }
    fun k(x: Float, y: Float) { real.lineTo(x, y) }
    fun g(x: Float, y: Float) { real.lineTo(x, y) }
    fun l(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun h(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }

    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun i(x: Float) { real.horizontalLineTo(x) }
    fun e(x: Float) { real.horizontalLineTo(x) }
    fun j(dx: Float) { real.horizontalLineToRelative(dx) }
    fun f(dx: Float) { real.horizontalLineToRelative(dx) }
    fun r(y: Float) { real.verticalLineTo(y) }
    fun m(y: Float) { real.verticalLineTo(y) }
    fun s(dy: Float) { real.verticalLineToRelative(dy) }
    fun n(dy: Float) { real.verticalLineToRelative(dy) }
}
