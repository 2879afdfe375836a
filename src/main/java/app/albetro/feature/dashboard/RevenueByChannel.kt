/*
 * Holds one channel name paired with its revenue value, both required.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevenueByChannel(
    val channel: String,
    val value: Double
)
