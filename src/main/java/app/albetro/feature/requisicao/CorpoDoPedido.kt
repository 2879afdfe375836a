/*
 * JSON body with a required itens list of LinhaDoPedido and optional observacao, workCenterId,
 * workOrderId and operador, each defaulting to null.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoPedido(
    val itens: List<LinhaDoPedido>,
    val observacao: String? = null,
    val workCenterId: Long? = null,
    val workOrderId: Long? = null,
    val operador: OperadorDoPosto? = null,
)
