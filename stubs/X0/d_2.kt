@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: it extends the real one; d0 is
// Dp.toPx (the dp as a float), h the size packed in a long; the statics are the $default forms of
// drawCircle (x0), drawRect (V) and drawLine (j), where the last int marks the arguments left to
// their defaults by the real bit order, and drawImage with a colour filter (y); restore is the end of
// withTransform (the draw context's canvas restored, its size set back). of() gives a real scope under this name.
package X0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

interface d_2 : DrawScope {
    fun d0(dp: Float): Float = Dp(dp).toPx()

    fun h(): Long = size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFF_FFFFL) }

    companion object {
        @JvmStatic
        fun of(real: DrawScope): d_2 = real as? d_2 ?: Wrapped(real)

        @JvmStatic
        fun x0(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) = scope.drawCircle(
            color = Color(color.toULong()),
            radius = if (defaults and 2 != 0) scope.size.minDimension / 2f else radius,
            center = if (defaults and 4 != 0) scope.center else offset(center),
            style = if (defaults and 16 != 0) Fill else style(style),
            blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )

        @JvmStatic
        fun V(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
            val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
            scope.drawRect(
                color = Color(color.toULong()),
                topLeft = origin,
                size = if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
                alpha = if (defaults and 8 != 0) 1f else alpha,
            )
        }

        @JvmStatic
        fun j(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, defaults: Int) = scope.drawLine(
            color = Color(color.toULong()),
            start = offset(start),
            end = offset(end),
            strokeWidth = if (defaults and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (defaults and 16 != 0) Stroke.DefaultCap else StrokeCap(cap),
            blendMode = if (defaults and 256 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )

        @JvmStatic
        fun y(scope: d_2, image: ImageBitmap, colorFilter: V0.l_2?) = scope.drawImage(image, colorFilter = colorFilter?.real)

        /** The finally block of withTransform: restores the context's canvas and sets its saved size (packed) back. */
        @JvmStatic
        fun restore(context: Any?, packedSize: Long) {
            val real = y0.real<androidx.compose.ui.graphics.drawscope.DrawContext>(context)!!
            real.canvas.restore()
            real.size = size(packedSize)
        }

        private fun offset(packed: Long) = Offset(U0.c_2.e(packed), U0.c_2.f(packed))

        private fun size(packed: Long) = Size(U0.f_2.d(packed), U0.f_2.b(packed))

        private fun style(style: Any?): DrawStyle = (style as? h_2)?.real ?: style as? DrawStyle ?: Fill
    }

    private class Wrapped(val real: DrawScope) : d_2, DrawScope by real
}
