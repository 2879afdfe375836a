/*
 * Moshi-serialized zone creation request: code, name and type required; color and attrs optional.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWmsZoneRequest(
    val code: String,
    val name: String,
    val zoneType: String,
    val color: String? = null,
    val attrs: WmsZoneAttrs? = null,
)
