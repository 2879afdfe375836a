package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/**
 * The adapter rejects explicit nulls for the non-null fields; missing keys take these defaults.
 */
@JsonClass(generateAdapter = true)
data class OnboardingDecision(
  val id: Int = 0,
  val topic: String = "",
  val decision: String = "",
  val rationale: String? = null,
  val deviatedFromRecommendation: Boolean? = null,
  val decidedAt: String? = null,
)
