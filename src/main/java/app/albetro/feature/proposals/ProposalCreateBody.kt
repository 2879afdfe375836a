/*
 * Holds the fields for creating a proposal as a Moshi-serializable value; every field has a
 * default, so callers can set only the ones they have.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds this class's JSON adapter at compile time; items defaults to an
 * empty list instead of null.
 */
@JsonClass(generateAdapter = true)
data class ProposalCreateBody(
    val title: String? = null,
    val customerId: Int? = null,
    val validUntil: String? = null,
    val observations: String? = null,
    val items: List<ProposalItemPayload> = emptyList(),
    val shippingCost: Double? = null,
    val introduction: String? = null,
    val termsAndConditions: String? = null,
    val footerText: String? = null,
    val notes: String? = null,
    val paymentCondition: String? = null,
    val paymentMethod: String? = null,
)
