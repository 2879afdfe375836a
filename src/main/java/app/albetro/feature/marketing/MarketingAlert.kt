/*
 * Holds one alert: its type, message text and an optional action.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingAlert(
    val type: String,
    val message: String,
    val action: String? = null,
)
