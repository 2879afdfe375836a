/*
 * Record with five required fields plus itens (default 0) and aguardaAprovacao (default false), so
 * those two keys may be absent from the JSON.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumoDaRequisicao(
    val id: Int,
    val numero: Int,
    val rotulo: String,
    val status: String,
    val criadaEm: String,
    val itens: Int = 0,
    val aguardaAprovacao: Boolean = false,
)
