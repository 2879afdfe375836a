/*
 * Holds one product return record parsed from JSON, where only the id is required and every other
 * field defaults to null when absent from the payload.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time, so each property name is the JSON key it
 * reads.
 */
@JsonClass(generateAdapter = true)
data class ReturnItem(
    val id: Int,
    val orderId: Int? = null,
    val customerId: Int? = null,
    val rmaNumber: String? = null,
    val status: String? = null,
    val returnReason: String? = null,
    val reasonDetails: String? = null,
    val resolutionType: String? = null,
    val platform: String? = null,
    val returnTrackingCode: String? = null,
    val refundAmount: Double? = null,
    val items: List<ReturnLineItem>? = null,
    val inspectionPhotos: List<String>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val orderNumber: String? = null,
    val customerName: String? = null,
)
