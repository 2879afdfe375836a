/*
 * Holds one warehouse storage location parsed from JSON, where only id and warehouseId are
 * required, plus a computed display name.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so keys missing from the JSON take the null defaults below.
 */
@JsonClass(generateAdapter = true)
data class WarehouseLocation(
    val id: Int,
    val warehouseId: Int,
    val zoneId: Int? = null,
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
    val sortOrder: Int? = null
) {
    /**
     * Uses label, then barcode, then the id, checking only for null, so a null label and barcode
     * with id 42 gives "#42".
     */
    val displayLabel: String get() = label ?: barcode ?: "#$id"
}
