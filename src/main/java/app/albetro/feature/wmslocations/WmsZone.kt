/*
 * Holds one warehouse zone; Moshi generates its JSON adapter, and the four trailing fields default
 * to null when absent.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsZone(
    val id: Long,
    val warehouseId: Long,
    val code: String,
    val name: String,
    val zoneType: String,
    val color: String? = null,
    val sortOrder: Int? = null,
    val isActive: Boolean? = null,
    val attrs: WmsZoneAttrs? = null,
)
