/*
 * Holds one receiving record's fields for Moshi JSON binding.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class; a missing key takes its default, so status reads as
 * pending and matchStatus as unknown.
 */
@JsonClass(generateAdapter = true)
data class ReceivingDetailGr(
    val id: Long,
    val receiptNumber: String? = null,
    val status: String = "pending",
    val supplierName: String? = null,
    val accessKey: String? = null,
    val receivedAt: String? = null,
    val verifiedAt: String? = null,
    val totalAmount: Double? = null,
    val matchStatus: String = "unknown",
    val notes: String? = null,
    val warehouseId: Long? = null,
    val ownerId: Long? = null,
    val appointmentId: Long? = null,
    val purchaseOrderId: Long? = null,
)
