/*
 * A data class holding two optional strings, each defaulting to null.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileNiche(
    val slug: String? = null,
    val name: String? = null,
)
