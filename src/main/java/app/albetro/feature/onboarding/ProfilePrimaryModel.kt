/*
 * Holds a nullable slug, name and emoji icon, each defaulting to null so that JSON missing any of
 * them still decodes.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePrimaryModel(
    val slug: String? = null,
    val name: String? = null,
    val iconEmoji: String? = null
)
