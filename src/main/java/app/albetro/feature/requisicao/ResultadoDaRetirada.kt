/*
 * Record with a required status and a list linhas that defaults to empty.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDaRetirada(
    val status: String,
    val linhas: List<DesfechoDaLinha> = emptyList(),
)
