/*
 * Holds pipeline forecast figures for Moshi JSON; every field is nullable and defaults to null, so
 * an absent key leaves its field null.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipelineForecast(
    val projectedRevenue: Double? = null,
    val winRate: Double? = null,
    val avgVelocityDays: Double? = null,
    val openCount: Int? = null,
    val wonCount: Int? = null,
    val lostCount: Int? = null,
    val aiInfluencedWonRevenue: Double? = null,
    val aiInfluencedWonCount: Int? = null,
    val aiInfluencedProjectedRevenue: Double? = null,
    val aiInfluencedOpenCount: Int? = null,
)
