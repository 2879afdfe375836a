package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Item da lista de recebimentos.
 */
@JsonClass(generateAdapter = true)
data class ReceivingListItem(
    val id: Long,
    val receiptNumber: String? = null,
    val status: String = "pending",
    val supplierName: String? = null,
    val warehouseId: Long? = null,
    val accessKey: String? = null,
    val receivedAt: String? = null,
    val verifiedAt: String? = null,
    val totalAmount: Double? = null,
    val matchStatus: String = "unknown",
    val ownerId: Long? = null,
    val appointmentId: Long? = null,
    val purchaseOrderId: Long? = null,
)
