/*
 * Holds an onboarding run's progress read from JSON, every field optional and null by default,
 * with "percent" and "completedSteps" mapped to pct and steps.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingProgressResponse(
    val runId: Long? = null,
    val completed: Int? = null,
    val total: Int? = null,
    @Json(name = "percent") val pct: Int? = null,
    val phase: String? = null,
    @Json(name = "completedSteps") val steps: Map<String, Boolean>? = null,
)
