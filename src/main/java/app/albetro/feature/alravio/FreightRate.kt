/*
 * Holds one freight rate read from JSON: id is required, every other field defaults to null when
 * absent, and weights and charges stay strings.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreightRate(
    val id: Int,
    val postalCodeFrom: String? = null,
    val postalCodeTo: String? = null,
    val weightFrom: String? = null,
    val weightTo: String? = null,
    val rateValue: String? = null,
    val rateType: String? = null,
    val minimumCharge: String? = null,
    val deliveryDaysMin: Int? = null,
    val deliveryDaysMax: Int? = null,
    val faixaEmTexto: String? = null,
)
