/*
 * Response model in which every property has a default, so a JSON body missing any key still
 * parses: found becomes false and every other property becomes null.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at build time.
 */
@JsonClass(generateAdapter = true)
data class ReceivingPhotoIdentifyResult(
    val found: Boolean = false,
    val accessKey: String? = null,
    val source: String? = null,
    val goodsReceiptId: Long? = null,
    val supplierReceiptId: Long? = null,
    val receiptNumber: String? = null,
    val supplierName: String? = null,
    val invoiceNumber: String? = null,
    val totalAmount: Double? = null,
    val status: String? = null,
    val confidence: String? = null,
    val costCents: Double? = null,
    val latencyMs: Double? = null,
    val title: String? = null,
    val reason: String? = null,
    val hint: String? = null,
    val canReceiveAdhoc: Boolean? = null,
)
