/*
 * Gives a grade section two callbacks chosen by tipo: one builds an item key, the other adds the
 * section's suggested quantities to the cart in the requisicao state.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.requisicao.SecaoDaGrade

class SecaoDaGradeCallback(
    private val grade: SecaoDaGrade,
    private val tipo: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (tipo) {
            0 -> {
                // key of an item: "<fonte>:<productId>"
                val c = o as ItemDoCatalogo
                // For example, fonte "A" and productId 7 give "A:7".
                return "${grade.fonte}:${c.productId}"
            }
            else -> {
                val estado = o as EstadoDaRequisicao
                // for each item in grade, if sugerida > 0 then add it to the carrinho
                val mapa = grade.itens.fold(estado.carrinho) { acc, item ->
                    val pedido = item.sugerida ?: 0.0
                    if (pedido > 0.0) {
                        atualizarCarrinho(acc, item, pedido, item.foraDaLista, null)
                    } else acc
                }
                // The result is a copy of estado with only carrinho replaced.
                return estado.copy(carrinho = mapa)
            }
        }
    }
}
