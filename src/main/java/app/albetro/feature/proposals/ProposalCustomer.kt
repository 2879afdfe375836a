/*
 * Customer details attached to a proposal, every field optional and null by default.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProposalCustomer(
    val id: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
)
