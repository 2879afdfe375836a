package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/** O tom de voz sugerido pelo plano do perfil. */
@JsonClass(generateAdapter = true)
data class ProfileVoiceTone(
    val tone: String? = null,
)
