/*
 * Holds one warehouse storage location read from JSON: its position, barcode, label, size, weight
 * and temperature limits and flags, all optional except the two identifiers.
 */
package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter gives absent keys their null defaults, but JSON without id or
 * warehouseId fails to parse, since those have no default.
 */
@JsonClass(generateAdapter = true)
data class WarehouseLocation(
    val id: Long,
    val warehouseId: Long,
    val zoneId: Long? = null,
    val zone: String? = null,
    val aisle: String? = null,
    val rack: String? = null,
    val shelf: String? = null,
    val bin: String? = null,
    val barcode: String? = null,
    val label: String? = null,
    val locationType: String? = null,
    val maxWeight: Double? = null,
    val maxVolume: Double? = null,
    val widthCm: Double? = null,
    val heightCm: Double? = null,
    val depthCm: Double? = null,
    val temperatureMinC: Double? = null,
    val temperatureMaxC: Double? = null,
    val isHazmat: Boolean? = null,
    val pickFace: Boolean? = null,
    val isActive: Boolean? = null,
    val sortOrder: Int? = null,
)
