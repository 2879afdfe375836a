package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

// ══════ WMS Value Objects ══════

// WarehouseLocation DTO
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
    val isHazmat: Boolean? = null,
    val pickFace: Boolean? = null,
    val isActive: Boolean? = null,
    val sortOrder: Int? = null
)
