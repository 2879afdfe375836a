/*
 * Holds an onboarding run's id, phase and completion flag, all optional and null by default.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingRunResponse(
    val runId: Long? = null,
    val phase: String? = null,
    val completed: Boolean? = null,
)
