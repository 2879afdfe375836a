/*
 * Holds merged payment method strings, defaulting to an empty list.
 */
package app.albetro.feature.proposals

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsAggregate(
    val merged: List<String> = emptyList(),
)
