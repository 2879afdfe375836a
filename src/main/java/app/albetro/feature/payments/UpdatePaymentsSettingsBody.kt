/*
 * Describes a payment settings update request whose twelve properties are all nullable with null
 * defaults, so a JSON body may carry any subset of them.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePaymentsSettingsBody(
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
    val password: String? = null,
)
