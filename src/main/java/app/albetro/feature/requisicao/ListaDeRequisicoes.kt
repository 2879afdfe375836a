/*
 * Wrapper for a list of request summaries; a missing list becomes empty.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListaDeRequisicoes(
    val requisicoes: List<ResumoDaRequisicao> = emptyList(),
)
