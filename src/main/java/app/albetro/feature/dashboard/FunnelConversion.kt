/*
 * Holds the conversion rate between two funnel steps; isBottleneck defaults to false.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FunnelConversion(val from: String, val to: String, val rate: Int, val isBottleneck: Boolean = false)
