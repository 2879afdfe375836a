/*
 * Moshi-mapped forecast figures; every field has a default, so an empty JSON object still parses,
 * and the AI-influenced figures stay null when absent.
 */
package app.albetro.feature.forecast

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipelineForecast(
    val projectedRevenue: Long = 0,
    val winRate: Int = 0,
    val avgVelocityDays: Int = 0,
    val openCount: Int = 0,
    val wonCount: Int = 0,
    val lostCount: Int = 0,
    val aiInfluencedWonRevenue: Long? = null,
    val aiInfluencedWonCount: Int? = null,
    val aiInfluencedProjectedRevenue: Long? = null,
    val aiInfluencedOpenCount: Int? = null,
)
