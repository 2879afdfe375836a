/*
 * Fields for creating an LPN: lpnType, warehouseId and receivedAt are required; the other four
 * default to null.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateLpnBody(
    val lpnCode: String? = null,
    val sscc: String? = null,
    val lpnType: String,
    val warehouseId: Long,
    val weightKg: Double? = null,
    val notes: String? = null,
    val receivedAt: String,
)
