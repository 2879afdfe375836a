/*
 * Data for one proposal, decoded by Moshi's generated adapter. Only id is required; every other
 * field is nullable and defaults to null, so omitted keys decode as null. validUntil, createdAt
 * and sentAt stay as unparsed strings.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Proposal(
    val id: Long,
    val proposalNumber: String? = null,
    val title: String? = null,
    val status: String? = null,
    val totalAmount: Double? = null,
    val currency: String? = null,
    val validUntil: String? = null,
    val customerId: Long? = null,
    val dealId: Long? = null,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val viewCount: Int? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val sentAt: String? = null,
    val shareToken: String? = null,
)
