/*
 * Moshi-mapped refund result with optional success and approval flags, both defaulting to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlRefundResponse(
    val success: Boolean? = null,
    val requiresApproval: Boolean? = null
)
