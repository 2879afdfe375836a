/*
 * Holds one dispatch manifest as decoded from JSON: carrier, warehouse, driver and vehicle data,
 * totals, signature and photo links, lifecycle timestamps kept as raw strings, and its item list.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the defaults when a key is absent, so only id is required; an
 * explicit JSON null for status or items fails decoding because both are non-null.
 */
@JsonClass(generateAdapter = true)
data class DispatchManifestDetail(
    val id: Long,
    val manifestNumber: String? = null,
    val status: String = "draft",
    val carrierId: Long? = null,
    val carrierName: String? = null,
    val warehouseId: Long? = null,
    val warehouseName: String? = null,
    val totalShipments: Int? = null,
    val totalWeight: Double? = null,
    val totalVolumes: Int? = null,
    val driverName: String? = null,
    val driverDocument: String? = null,
    val driverPhone: String? = null,
    val vehiclePlate: String? = null,
    val signatureUrl: String? = null,
    val signatureCapturedAt: String? = null,
    val photoUrl: String? = null,
    val createdAt: String? = null,
    val readyAt: String? = null,
    val dispatchedAt: String? = null,
    val cancelledAt: String? = null,
    val cancelledReason: String? = null,
    val notes: String? = null,
    val dispatchMethod: String? = null,
    val items: List<DispatchManifestItem> = emptyList(),
)
