/*
 * Writes a menu icon outline into the given path, scaled by the value d taken from the size: index
 * 0 adds an inset rounded rectangle, and any other index traces a tile with an arched top and
 * curved bottom corners.
 */
package app.dashboard.ui

import android.graphics.RectF
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.RoundRect
import U0.f_2
import V0.I_2
import V0.i_2

/**
 * Outline builders for the menu icon shapes, chosen by [index]: 0 is an inset rounded rectangle,
 * any other value a tile with a round top and curved bottom corners.
 */
internal class MenuItemShape(private val index: Int) : (I_2, f_2, LayoutDirection) -> Unit {
    override fun invoke(path: I_2, size: f_2, layoutDirection: LayoutDirection) {
        when (index) {
            0 -> {
                val d = f_2.d(size.a)
                val r = 0.3f * d
                val radius = J5.i_2.a(r, r)
                // For d = 100 the rectangle spans 4 to 96 across and 8 to 92 down, with every
                // corner radius 30.
                I_2.a(path, RoundRect(d * 0.04f, d * 0.08f, d * 0.96f, d * 0.92f, radius, radius, radius, radius))
            }
            else -> {
                val d = f_2.d(size.a)
                val edge = 0.02f * d
                val r = 0.12f * d
                val androidPath = path as i_2
                // For d = 100 this gives edge 2, r 12 and far 98: the arc follows the 2..98 square
                // from 180° for 180°, then two quadratic curves round the bottom corners via (86,
                // 98) and (14, 98) to (2, 86) before closing.
                androidPath.e(edge, d / 2)
                val far = d - edge
                if (androidPath.b == null) {
                    androidPath.b = RectF()
                }
                androidPath.b!!.set(edge, edge, far, far)
                val native = androidPath.a
                native.arcTo(androidPath.b!!, 180f, 180f, false)
                val cornerStart = far - r
                androidPath.d(far, cornerStart)
                native.quadTo(far, far, cornerStart, far)
                androidPath.d(r + edge, far)
                native.quadTo(edge, far, edge, cornerStart)
                native.close()
            }
        }
    }
}
