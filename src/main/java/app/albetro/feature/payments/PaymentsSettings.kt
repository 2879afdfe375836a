/*
 * Holds payment configuration in which every property is nullable and defaults to null, so a
 * missing setting and an explicit null read back the same way.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsSettings(
    val enabled: Boolean? = null,
    val provider: String? = null,
    val credentials: Map<String, String>? = null,
    val acceptedMethods: List<String>? = null,
    val defaultCurrency: String? = null,
    val boletoExpirationDays: Int? = null,
    val pixExpirationMinutes: Int? = null,
    val autoRefundOnCancel: Boolean? = null,
    val notifyOnPayment: Boolean? = null,
    val notifyOnFailure: Boolean? = null,
    val theme: String? = null,
)
