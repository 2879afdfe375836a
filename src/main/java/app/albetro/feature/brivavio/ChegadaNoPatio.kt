/*
 * Moshi generates its adapter. Only id is required, and every other field is nullable and defaults
 * to null when absent.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChegadaNoPatio(
    val id: Long,
    val warehouseId: Long? = null,
    val dockId: Long? = null,
    val appointmentType: String? = null,
    val carrierName: String? = null,
    val vehiclePlate: String? = null,
    val driverName: String? = null,
    val status: String? = null,
    val scheduledStart: String? = null,
    val scheduledEnd: String? = null,
)
