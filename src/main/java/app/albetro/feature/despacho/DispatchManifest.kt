/*
 * Holds one dispatch manifest as an immutable value that Moshi converts to and from JSON; only id
 * is required, and timestamps stay unparsed strings.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter at compile time; when a JSON key is missing, the
 * constructor defaults apply, so status becomes "draft" and other fields null.
 */
@JsonClass(generateAdapter = true)
data class DispatchManifest(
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
)
