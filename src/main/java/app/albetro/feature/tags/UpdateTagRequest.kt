package app.albetro.feature.tags

import com.squareup.moshi.JsonClass

/** Alteração de uma etiqueta: só os campos enviados mudam. */
@JsonClass(generateAdapter = true)
data class UpdateTagRequest(
    val name: String? = null,
    val color: String? = null,
)
