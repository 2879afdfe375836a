/*
 * Carries a candidate's optional match scores and summary, read from JSON through Moshi.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

/**
 * Absent JSON fields keep their null defaults.
 */
@JsonClass(generateAdapter = true)
data class CandidateAIAnalysis(
    val skillsMatch: Double? = null,
    val experienceMatch: Double? = null,
    val educationMatch: Double? = null,
    val summary: String? = null,
)
