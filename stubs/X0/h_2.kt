@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke in its $default constructor (width,
// miter, cap, join; the last int marks the arguments left to their defaults): real is the real stroke.
package X0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField val real: Stroke = Stroke(
        width = if (defaults and 1 != 0) 0f else width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
    )
}
