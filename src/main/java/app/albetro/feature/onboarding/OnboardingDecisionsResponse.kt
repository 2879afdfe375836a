package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/**
 * decisions stays null when the key is missing, unlike an empty JSON array.
 */
@JsonClass(generateAdapter = true)
data class OnboardingDecisionsResponse(val decisions: List<OnboardingDecision>? = null)
