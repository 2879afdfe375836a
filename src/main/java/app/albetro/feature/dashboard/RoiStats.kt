/*
 * Dashboard call counts and funnel conversions, each optional and null by default.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoiStats(
    val callsAnswered: Int? = null,
    val callsMissed: Int? = null,
    val funnelConversion: List<FunnelConversion>? = null
)
