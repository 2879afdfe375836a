/*
 * Helpers for applying Compose text styles to Android Spannable text and for turning sp or em
 * sizes into pixels. Spans cover start until end exclusive, and they do not extend to text
 * inserted at either edge.
 */
package app.albetro.ui4

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt

object TextSpans {
    var cachedIcon: ImageVector? = null

    // Converte um tamanho em sp ou em para pixels, relativo ao tamanho de fonte do contexto.
    fun resolveTextUnitInPx(size: TextUnit, contextFontSize: Float, density: Density): Float {
        // With font scale above 1.05, an sp size is scaled by its proportion to the context font
        // instead of being converted directly. For example, with density 2 and font scale 1.3, a
        // context of 52px is 20sp, so 10sp gives a ratio of 0.5 and 26px. An em size of 1.5 with a
        // 40px context gives 60px, and unspecified units give NaN.
        val type = size.type
        val ratio: Float
        if (type == TextUnitType.Sp) {
            // The negated comparison also sends a NaN font scale down the direct conversion path.
            if (!(density.fontScale > 1.05)) {
                return with(density) { size.toPx() }
            }
            val contextSize = with(density) { contextFontSize.toSp() }
            ratio = size.value / contextSize.value
        } else {
            if (type != TextUnitType.Em) {
                return Float.NaN
            }
            ratio = size.value
        }
        return ratio * contextFontSize
    }

    fun setColor(spannable: Spannable, color: Color, start: Int, end: Int) {
        // Unspecified colors add no span, so inherited color is kept.
        if (color != Color.Unspecified) {
            spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setFontSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
        val type = fontSize.type
        if (type == TextUnitType.Sp) {
            spannable.setSpan(
                AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (type == TextUnitType.Em) {
            // Em sizes stay relative to the surrounding text size; any other unit adds no span.
            spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
