/*
 * Profile capability: slug and name default to empty, optional emoji icon.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileCapability(
    val slug: String = "",
    val name: String = "",
    val iconEmoji: String? = null,
)
