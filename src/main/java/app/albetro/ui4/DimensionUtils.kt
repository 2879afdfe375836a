package app.albetro.ui4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object DimensionUtils {
    /** A font size in sp. */
    fun dimen(size: Int): TextUnit = size.sp

    /** The list of maps under [key] (a block's cards); anything else gives an empty list. */
    fun getMapList(key: String, map: Map<String, Any?>?): List<Map<String, Any?>> =
        (map?.get(key) as? List<*>)?.mapNotNull { @Suppress("UNCHECKED_CAST") (it as? Map<String, Any?>) } ?: emptyList()
}
