/*
 * Holds the onboarding profile JSON payload as decoded by Moshi; every field is nullable and
 * defaults to null when its key is absent.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class OnboardingProfileResponse(
    val tags: ProfileTags? = null,
    val niche: ProfileNiche? = null,
    val primaryModel: ProfilePrimaryModel? = null,
    val capabilities: List<ProfileCapability>? = null,
    val plan: ProfilePlan? = null,
    val warnings: List<String>? = null,
)
