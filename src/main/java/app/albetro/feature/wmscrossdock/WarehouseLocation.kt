/*
 * Describes one warehouse location: id and warehouseId are required, while zone, aisle, rack,
 * shelf, bin, barcode, label, type, active flag and sort order default to null.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonClass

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
    val isActive: Boolean? = null,
    val sortOrder: Int? = null,
)
