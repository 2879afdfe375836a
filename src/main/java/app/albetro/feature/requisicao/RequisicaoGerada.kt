package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Uma requisição gerada (item de [RequisicaoCriada.requisicoes]).
 */
@JsonClass(generateAdapter = true)
data class RequisicaoGerada(
    val id: Long,
    /** Rótulo (display). */
    val rotulo: String,
    /** Qtd de itens nessa requisição (display). */
    val itens: Int = 0,
    /** Essa requisição precisa de aprovação. */
    val aguardaAprovacao: Boolean = false,
)
