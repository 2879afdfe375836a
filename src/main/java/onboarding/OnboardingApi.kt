package onboarding

import app.albetro.feature.onboarding.OnboardingDecisionsResponse
import app.albetro.feature.onboarding.OnboardingProfileResponse
import app.albetro.feature.onboarding.OnboardingProgressResponse
import retrofit2.http.GET

/** Onboarding da organização: perfil, progresso e decisões. */
interface OnboardingApi {
    @GET("api/onboarding/profile")
    suspend fun profile(): OnboardingProfileResponse

    @GET("api/onboarding/progress")
    suspend fun progress(): OnboardingProgressResponse

    @GET("api/onboarding/decisions")
    suspend fun decisions(): OnboardingDecisionsResponse
}
