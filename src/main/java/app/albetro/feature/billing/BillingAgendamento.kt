/*
 * Five nullable fields, each defaulting to null, with a generated Moshi adapter requested.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAgendamento(
    val planId: Long? = null,
    val planName: String? = null,
    val pacote: String? = null,
    val billingCycle: String? = null,
    val em: String? = null,
)
