// Stands for the minifier's outlined code from the material icon builders: runs of path steps on
// Compose's PathBuilder (C0.b1_2), one function per run.
package icons

import C0.b1_2

object PathSegments {
    /** lineTo(x, y); horizontalLineToRelative(dx); verticalLineToRelative(dy). */
    @JvmStatic fun appendLines(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.real.lineTo(x, y); path.real.horizontalLineToRelative(dx); path.real.verticalLineToRelative(dy)
    }

    /** lineTo(x, y); verticalLineToRelative(dy); close(). */
    @JvmStatic fun appendClosingLines(path: b1_2, x: Float, y: Float, dy: Float) {
        path.real.lineTo(x, y); path.real.verticalLineToRelative(dy); path.real.close()
    }

    /** horizontalLineToRelative(dx1); lineTo(x, y); horizontalLineToRelative(dx2). */
    @JvmStatic fun appendEdgeLines(path: b1_2, dx1: Float, x: Float, y: Float, dx2: Float) {
        path.real.horizontalLineToRelative(dx1); path.real.lineTo(x, y); path.real.horizontalLineToRelative(dx2)
    }

    /** close(); moveTo(x1, y1); lineTo(x2, y2). */
    @JvmStatic fun appendHorizontalLines(path: b1_2, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.real.close(); path.real.moveTo(x1, y1); path.real.lineTo(x2, y2)
    }

    /** moveTo(x, y); horizontalLineToRelative(dx); verticalLineToRelative(dy). */
    @JvmStatic fun appendInnerBox(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.real.moveTo(x, y); path.real.horizontalLineToRelative(dx); path.real.verticalLineToRelative(dy)
    }

    /** horizontalLineToRelative(dx); verticalLineTo(y); close(); moveTo(nextX, nextY). */
    @JvmStatic fun appendRectLines(path: b1_2, dx: Float, y: Float, nextX: Float, nextY: Float) {
        path.real.horizontalLineToRelative(dx); path.real.verticalLineTo(y); path.real.close(); path.real.moveTo(nextX, nextY)
    }

    /** lineToRelative(dx, dy); lineTo(x, y); close(). */
    @JvmStatic fun appendFinalLines(path: b1_2, dx: Float, dy: Float, x: Float, y: Float) {
        path.real.lineToRelative(dx, dy); path.real.lineTo(x, y); path.real.close()
    }
}
