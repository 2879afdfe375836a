/*
 * Holds one proposal line item that ProposalDetailItemJsonAdapter reads from and writes to JSON;
 * every property is optional and defaults to null.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalDetailItem(
    val productId: Long? = null,
    val description: String? = null,
    val sku: String? = null,
    val unit: String? = null,
    val quantity: Double? = null,
    val unitPrice: Int? = null,
    val discount: Double? = null,
    val sortOrder: Int? = null,
)
