package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Resposta da criação de uma requisição.
 */
@JsonClass(generateAdapter = true)
data class RequisicaoCriada(
    /** Id da requisição. */
    val id: Long,
    val numero: Int? = null,
    /** Rótulo (display). */
    val rotulo: String,
    /** Qtd de itens fora da lista (display). */
    val foraDaLista: Int = 0,
    /** Vai aguardar aprovação. */
    val aguardaAprovacao: Boolean = false,
    /** As requisições geradas. */
    val requisicoes: List<RequisicaoGerada>? = null,
)
