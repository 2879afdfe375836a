/*
 * Immutable snapshot of onboarding data, loading flags and error texts, where every field defaults
 * to null or false. hasAnyActivity is derived from progress, profile tags and decisions.
 */
package onboarding

import app.albetro.feature.onboarding.OnboardingProfileResponse
import app.albetro.feature.onboarding.OnboardingProgressResponse

data class OnboardingUiState(
    val progress: OnboardingProgressResponse? = null,
    val profile: OnboardingProfileResponse? = null,
    val decisions: List<*>? = null,
    val isLoading: Boolean = false,
    val isStarting: Boolean = false,
    val error: String? = null,
    val startError: String? = null,
    val avisoDoPerfil: String? = null,
) {
    /**
     * True when any step is completed, the profile has raw tags or there are decisions.
     */
    val hasAnyActivity: Boolean
        get() {
            // A null progress counts as zero, so only completed of at least 1 signals.
            val hasProgressSignal = (progress?.completed ?: 0) > 0

            val hasTagsSignal = !profile?.tags?.raw.isNullOrEmpty()

            // Comparing with true makes a null list count as no decisions.
            val hasDecisionsSignal = decisions?.isNotEmpty() == true

            return hasProgressSignal || hasTagsSignal || hasDecisionsSignal
        }
}
