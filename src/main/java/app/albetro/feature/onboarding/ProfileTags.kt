package app.albetro.feature.onboarding

import com.squareup.moshi.JsonClass

/** As tags do perfil do negócio como o servidor as leu (`raw`); vazia ou nula quando não há. */
@JsonClass(generateAdapter = true)
data class ProfileTags(
    val raw: List<String>? = null,
)
