/*
 * A data class whose three optional strings each default to null.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileNamed(
    val name: String? = null,
    val slug: String? = null,
    val role: String? = null,
)
