package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/** Um aparelho presente no posto. */
@JsonClass(generateAdapter = true)
data class AparelhoDoPosto(val id: Int? = null, val label: String? = null)
