/*
 * Builds the outline of one of two shapes into a Path for the given size. shapeKind 0 gives an
 * inset rounded rectangle, and any other value gives a shape with a half-circle top and rounded
 * bottom corners. Both branches take the height from the width and ignore layoutDirection, so they
 * lay out a width-by-width square from the top.
 */
package app.menu

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class GenericShapeBuilder(private val shapeKind: Int) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        when (shapeKind) {
            0 -> {
                val w = size.width
                val h = w
                // The corners are 30% of the width. With w = 100 this gives a rectangle from (4,
                // 8) to (96, 92) with corner radius 30.
                val corner = CornerRadius(0.30f * w, 0.30f * h)
                path.addRoundRect(
                    RoundRect(
                        left = 0.04f * w,
                        top = h * 0.08f,
                        right = w * 0.96f,
                        bottom = h * 0.92f,
                        topLeftCornerRadius = corner,
                        topRightCornerRadius = corner,
                        bottomRightCornerRadius = corner,
                        bottomLeftCornerRadius = corner
                    )
                )
            }
            else -> {
                val w = size.width
                val h = w
                val pad = 0.02f * w
                val tail = w * 0.12f
                // Starts at the left edge, halfway down, which is where the 180-degree start angle
                // of the arc begins.
                path.moveTo(pad, h / 2)
                val end = w - pad
                // Sweeps 180 degrees clockwise from the leftmost point over the top to the
                // rightmost point (end, h/2). forceMoveTo is false, so the arc joins the current
                // point.
                path.arcTo(
                    Rect(pad, pad, end, end),
                    180f,
                    180f,
                    false,
                )
                val bottom = h - pad
                // Because h equals w, bottom equals end, so rEnd also works as the x where the
                // bottom-right curve ends. With w = 100: pad 2, tail 12, end 98, rEnd 86.
                val rEnd = bottom - tail
                path.lineTo(end, rEnd)
                path.quadraticBezierTo(end, bottom, rEnd, bottom)
                path.lineTo(pad + tail, bottom)
                // Mirrors the bottom-right corner. The curve bends toward (pad, bottom) and ends
                // at (pad, rEnd), then close() draws the left side back up to the start.
                path.quadraticBezierTo(pad, bottom, pad, rEnd)
                path.close()
            }
        }
    }
}
