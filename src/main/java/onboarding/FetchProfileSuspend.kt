package onboarding

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.feature.onboarding.OnboardingProfileResponse

/** Fetches the onboarding profile; any failure is returned inside the result. */
class FetchProfileSuspend(val repository: OnboardingRepository) {
    /**
     * runCatching catches every Throwable, cancellation included, so callers must inspect the
     * Result.
     */
    suspend operator fun invoke(
        scope: E_2,
    ): Result<OnboardingProfileResponse> = runCatching {
        val client = ApiClient
        client.onboarding.profile()
    }
}
