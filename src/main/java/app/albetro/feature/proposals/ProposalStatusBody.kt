/*
 * Request body carrying a new status and an optional rejection reason.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalStatusBody(
    val status: String,
    val rejectionReason: String? = null,
)
