/*
 * Compose Density that routes sp/dp conversions through a FontScaleConverter, allowing non-linear
 * font scaling in place of plain multiplication by fontScale.
 */
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        // Other units, such as em, throw IllegalStateException.
        if (!isSp) {
            error("Only Sp can convert to Px")
        }

        return Dp(converter.convertSpToDp(value))
    }
}
