/*
 * Moshi-serialisable refund request record whose five properties are all optional and default to
 * null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlClaimRefundRequest(
    val id: Int? = null,
    val status: String? = null,
    val requestedBy: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
)
