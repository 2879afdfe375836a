package app.albetro.ui4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object DimensionUtils {
    /** A font size in sp. */
    fun dimen(size: Int): TextUnit = size.sp
}
