/*
 * Holds an id defaulting to 0 plus optional balance in cents, currency and flag.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContaBancariaResumo(
    val id: Long = 0,
    val currentBalanceCents: Long? = null,
    val currency: String? = null,
    val naMoedaDaOrg: Boolean? = null,
)
