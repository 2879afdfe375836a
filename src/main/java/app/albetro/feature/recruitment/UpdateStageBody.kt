package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

/** Corpo de atualização de uma etapa; todos os campos são opcionais. */
@JsonClass(generateAdapter = true)
data class UpdateStageBody(
    val name: String? = null,
    val slug: String? = null,
    val color: String? = null,
    val order: Int? = null,
)
