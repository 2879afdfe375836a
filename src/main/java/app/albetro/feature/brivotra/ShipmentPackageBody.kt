package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

/**
 * Package weight and box dimensions. Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class ShipmentPackageBody(
    val packageWeight: Double? = null,
    val packageWidth: Double? = null,
    val packageHeight: Double? = null,
    val packageLength: Double? = null
)
