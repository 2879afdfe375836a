/*
 * Response body that holds the approvals list, empty by default.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiApprovalsByChatResponse(val approvals: List<AiApprovalSummary> = emptyList())
