/*
 * Holds two optional counts and a run-time string, each null by default.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Syncs(
    val last24h: Int? = null,
    val failed: Int? = null,
    val lastRunAt: String? = null,
)
