package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/** Um sub-pipeline sugerido pelo plano do perfil. */
@JsonClass(generateAdapter = true)
data class ProfileSubPipeline(
    val name: String? = null,
)
