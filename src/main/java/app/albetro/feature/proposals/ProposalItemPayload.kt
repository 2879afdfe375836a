/*
 * Describes one proposal line item for Moshi. description, quantity and unitPrice have no
 * defaults; the other fields fall back to the defaults shown.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalItemPayload(
    val productId: Int? = null,
    val description: String,
    val sku: String? = null,
    val unit: String = "un",
    val quantity: Double,
    val unitPrice: Int,
    val discount: Double = 0.0,
    val sortOrder: Int = 0
)
