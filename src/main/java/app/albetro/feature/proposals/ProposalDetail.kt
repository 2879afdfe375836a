/*
 * Holds one proposal as decoded from JSON with Moshi, including its item lines and customer; only
 * id is required, and every other property falls back to null when absent.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalDetail(
    val id: Long,
    val title: String? = null,
    val status: String? = null,
    val customerId: Long? = null,
    val validUntil: String? = null,
    val shippingCost: Double? = null,
    val observations: String? = null,
    val introduction: String? = null,
    val termsAndConditions: String? = null,
    val footerText: String? = null,
    val notes: String? = null,
    val paymentCondition: String? = null,
    val paymentMethod: String? = null,
    val items: List<ProposalDetailItem>? = null,
    val customer: ProposalCustomer? = null,
)
