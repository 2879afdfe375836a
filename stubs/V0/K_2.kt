// Stand-in for androidx.compose.ui.graphics.ColorKt (Color from a long d, an int c, r, g, b e, or float
// r, g, b, alpha and a colour space b; as packed longs), merged with RectangleShapeKt.RectangleShape (a) and TransformOriginKt.TransformOrigin (i,
// packed: x's float bits in the high word, y's in the low) and OutlineKt's drawOutline with its defaults (m, the color
// packed as Color's value), and RectHelper_androidKt's toAndroidRect(IntRect) (C) and of a Rect (D, the
// real one or U0.d_2).
package V0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toAndroidRect

object K_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    @JvmStatic fun i(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic fun m(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, y0.color(color))

    @JvmStatic fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: Any?): Long =
        Color(red, green, blue, alpha, y0.real<androidx.compose.ui.graphics.colorspace.ColorSpace>(colorSpace)!!).value.toLong()

    @JvmStatic fun D(rect: Any?): android.graphics.Rect =
        (if (rect is U0.d_2) rect.real else rect as androidx.compose.ui.geometry.Rect).toAndroidRect()

    @JvmStatic fun C(rect: H1.i_2): android.graphics.Rect = rect.real().toAndroidRect()
}
