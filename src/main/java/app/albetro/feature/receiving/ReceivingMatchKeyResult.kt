/*
 * Holds the fields of a key-match result for Moshi's generated adapter; every property has a
 * default, so any of them may be missing from the JSON, which leaves found false and the rest
 * null.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingMatchKeyResult(
    val found: Boolean = false,
    val goodsReceiptId: Long? = null,
    val status: String? = null,
    val receiptNumber: String? = null,
    val accessKey: String? = null,
    val title: String? = null,
    val reason: String? = null,
    val hint: String? = null,
    val canReceiveAdhoc: Boolean? = null,
)
