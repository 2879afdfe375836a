// Stand-in for androidx.compose.ui.graphics.ColorKt (Color from a long d, an int c, or r, g, b e;
// as packed longs), merged with RectangleShapeKt.RectangleShape (a) and TransformOriginKt.TransformOrigin (i,
// packed: x's float bits in the high word, y's in the low).
package V0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object K_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    @JvmStatic fun i(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFF_FFFFL)
}
