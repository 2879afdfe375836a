/*
 * A data class with a name defaulting to empty and an optional list of stages.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfilePipelineTemplate(
    val name: String = "",
    val stages: List<ProfileNamed>? = null,
)
