/*
 * Paged list response in which every field defaults to null when absent from the JSON.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalsResponse(
    val data: List<Proposal>? = null,
    val total: Int? = null,
    val hasMore: Boolean? = null,
)
