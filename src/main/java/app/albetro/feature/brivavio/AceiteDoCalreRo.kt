package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

/**
 * Moshi generates AceiteDoCalreRoJsonAdapter for this class. A missing warehouseId key leaves it
 * null.
 */
@JsonClass(generateAdapter = true)
data class AceiteDoCalreRo(
    val warehouseId: Long? = null,
)
