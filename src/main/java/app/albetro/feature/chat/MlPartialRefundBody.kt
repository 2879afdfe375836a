/*
 * Request body with nullable amount and percentage, both required by the constructor.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlPartialRefundBody(
    val amount: Double?,
    val percentage: Double?
)
