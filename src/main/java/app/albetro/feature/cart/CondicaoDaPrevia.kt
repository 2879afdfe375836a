package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/**
 * Uma condição de pagamento oferecida na prévia: as formas aceitas, os dias dos vencimentos e o
 * mínimo. Uma condição do servidor traz em [recusa] a chave de por que não serve ao pedido.
 */
@JsonClass(generateAdapter = true)
data class CondicaoDaPrevia(
    val id: Long,
    val doServidor: Boolean = false,
    val recusa: String? = null,
    val formas: List<String> = emptyList(),
    val dias: List<Int> = emptyList(),
    val valorMinimoCentavos: Long? = null,
)
