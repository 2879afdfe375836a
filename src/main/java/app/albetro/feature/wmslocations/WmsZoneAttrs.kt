/*
 * Holds optional zone attributes for Moshi JSON mapping.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

/**
 * Null defaults let the JSON leave out any field.
 */
@JsonClass(generateAdapter = true)
data class WmsZoneAttrs(
    val temperatureMinC: Double? = null,
    val temperatureMaxC: Double? = null,
    val hazmat: Boolean? = null,
    val accessRestricted: Boolean? = null
)
