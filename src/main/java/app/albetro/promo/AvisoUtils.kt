/*
 * Groups helpers for a confirmation notice and for styled text. Two predicates inspect the
 * notice's off-platform entries and links, and isFlagged combines them. A soup-kitchen vector icon
 * is built on first read and kept in a private field. The remaining functions turn Compose text
 * units and colours into Android values: toFontSizePx computes a size from sp or em, while
 * setColorSpan and setSizeSpan attach spans to a caller-supplied Spannable over a start–end range.
 */
package app.albetro.promo

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.albetro.feature.chat.AvisoDeConfirmacao
import kotlin.math.roundToInt

internal object AvisoUtils {
    /**
     * True when either check matches. Because || short-circuits, the competitor-link scan runs
     * only when no payment entry was found.
     */
    fun isFlagged(aviso: AvisoDeConfirmacao): Boolean {
        return hasPaymentOffPlatform(aviso) || hasCompetitorLink(aviso)
    }

    /**
     * Null until soupKitchen is first read. After that it holds the single icon instance that
     * every later read returns, so the path below is built once.
     */
    private var cachedSoupKitchen: ImageVector? = null

    val soupKitchen: ImageVector
        get() {
            if (cachedSoupKitchen != null) return cachedSoupKitchen!!
            cachedSoupKitchen = materialIcon(name = "Filled.SoupKitchen") {
                materialPath {
                    moveTo(6.4f, 7.0f)
                    curveTo(6.06f, 7.55f, 6.0f, 7.97f, 6.0f, 8.38f)
                    curveTo(6.0f, 9.15f, 7.0f, 11.0f, 7.0f, 12.0f)
                    curveToRelative(0.0f, 0.95f, -0.4f, 1.5f, -0.4f, 1.5f)
                    horizontalLineTo(5.1f)
                    curveToRelative(0.0f, 0.0f, 0.4f, -0.55f, 0.4f, -1.5f)
                    curveToRelative(0.0f, -1.0f, -1.0f, -2.85f, -1.0f, -3.62f)
                    curveTo(4.5f, 7.97f, 4.56f, 7.55f, 4.9f, 7.0f)
                    horizontalLineTo(6.4f)
                    close()
                    moveTo(11.4f, 7.0f)
                    curveTo(11.06f, 7.55f, 11.0f, 7.97f, 11.0f, 8.38f)
                    curveTo(11.0f, 9.15f, 12.0f, 11.0f, 12.0f, 12.0f)
                    curveToRelative(0.0f, 0.95f, -0.4f, 1.5f, -0.4f, 1.5f)
                    horizontalLineToRelative(1.5f)
                    curveToRelative(0.0f, 0.0f, 0.4f, -0.55f, 0.4f, -1.5f)
                    curveToRelative(0.0f, -1.0f, -1.0f, -2.85f, -1.0f, -3.62f)
                    curveToRelative(0.0f, -0.41f, 0.06f, -0.83f, 0.4f, -1.38f)
                    horizontalLineTo(11.4f)
                    close()
                    moveTo(8.15f, 7.0f)
                    curveToRelative(-0.34f, 0.55f, -0.4f, 0.97f, -0.4f, 1.38f)
                    curveToRelative(0.0f, 0.77f, 1.0f, 2.63f, 1.0f, 3.62f)
                    curveToRelative(0.0f, 0.95f, -0.4f, 1.5f, -0.4f, 1.5f)
                    horizontalLineToRelative(1.5f)
                    curveToRelative(0.0f, 0.0f, 0.4f, -0.55f, 0.4f, -1.5f)
                    curveToRelative(0.0f, -1.0f, -1.0f, -2.85f, -1.0f, -3.62f)
                    curveToRelative(0.0f, -0.41f, 0.06f, -0.83f, 0.4f, -1.38f)
                    horizontalLineTo(8.15f)
                    close()
                    moveTo(21.47f, 6.5f)
                    curveToRelative(0.0f, 0.0f, 0.13f, -1.06f, 0.13f, -1.5f)
                    curveToRelative(0.0f, -1.65f, -1.35f, -3.0f, -3.0f, -3.0f)
                    curveToRelative(-1.54f, 0.0f, -2.81f, 1.16f, -2.98f, 2.65f)
                    lineTo(14.53f, 15.0f)
                    horizontalLineTo(4.01f)
                    curveToRelative(-0.6f, 0.0f, -1.09f, 0.53f, -1.0f, 1.13f)
                    curveTo(3.53f, 19.46f, 6.39f, 22.0f, 9.75f, 22.0f)
                    curveToRelative(3.48f, 0.0f, 6.34f, -2.73f, 6.71f, -6.23f)
                    lineToRelative(1.15f, -10.87f)
                    curveTo(17.66f, 4.39f, 18.08f, 4.0f, 18.6f, 4.0f)
                    curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    curveToRelative(0.0f, 0.3f, -0.1f, 1.25f, -0.1f, 1.25f)
                    lineTo(21.47f, 6.5f)
                    close()
                }
            }
            return cachedSoupKitchen!!
        }

    fun hasPaymentOffPlatform(aviso: AvisoDeConfirmacao): Boolean {
        // A null list counts as empty and yields false. The kind match is exact and
        // case-sensitive, so "Payment" would not count.
        return (aviso.offPlatform.orEmpty()).any { it.kind == "payment" }
    }

    fun hasCompetitorLink(aviso: AvisoDeConfirmacao): Boolean {
        // Same rules as hasPaymentOffPlatform: a null links list gives false, and only the exact
        // category string matches.
        return (aviso.links.orEmpty()).any { it.category == "competitor" }
    }

    /**
     * Returns a size for sp, a scaled value for em, and NaN for any other unit type such as
     * Unspecified. Callers have to test for NaN before using the result.
     */
    fun TextUnit.toFontSizePx(fontScale: Float, density: Density): Float {
        return when (type) {
            TextUnitType.Sp -> {
                // Escala de fonte não linear: mantém a proporção em relação ao tamanho de contexto
                if (density.fontScale > 1.05) {
                    // Worked example: if fontScale converts to a contextSize of 2 sp and the unit
                    // is 16 sp with fontScale 3, the result is 16 / 2 * 3 = 24.
                    val contextSize = with(density) { fontScale.toSp() }
                    value / contextSize.value * fontScale
                } else {
                    // When the density's font scale is 1.05 or below, the plain Density conversion
                    // is used, and the fontScale argument plays no part.
                    with(density) { toPx() }
                }
            }

            // Em acts as a multiplier of fontScale: 1.5 em with a fontScale of 16 gives 24.
            TextUnitType.Em -> value * fontScale
            else -> Float.NaN
        }
    }

    fun setColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
        // An Unspecified colour adds no span, so the range keeps whatever colour surrounds it.
        if (color != Color.Unspecified) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range
            // outside the span.
            spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setSizeSpan(
        spannable: Spannable,
        textUnit: TextUnit,
        density: Density,
        start: Int,
        end: Int
    ) {
        // Only sp and em add a span. Any other unit type leaves the range unchanged.
        when (textUnit.type) {
            // Sp is converted to whole pixels and passed with dip = false, so the span size is in
            // pixels. For example, 14.sp at density 2 and font scale 1 becomes 28 px.
            TextUnitType.Sp -> spannable.setSpan(
                AbsoluteSizeSpan(with(density) { textUnit.toPx() }.roundToInt(), false),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Em becomes a multiplier of the surrounding text size: 1.2 em draws the range at 1.2
            // times that size.
            TextUnitType.Em -> spannable.setSpan(
                RelativeSizeSpan(textUnit.value),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
