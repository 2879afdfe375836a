/*
 * Holds webhook counts and a success rate, all optional, for JSON.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Webhooks(
    val last24h: Int? = null,
    val failed: Int? = null,
    val successRate: Double? = null,
)
