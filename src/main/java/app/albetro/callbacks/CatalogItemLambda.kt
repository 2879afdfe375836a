/*
 * A function object whose invoke behaviour depends on kind. Kind 0 formats quantity into a label
 * about payload, hands it to u_2.d with p1 and returns Unit. Any other kind returns a copy of the
 * PegarMaterialUiState given as p1, with its cart updated for the catalog item payload and its
 * error cleared.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.format.CurrencyFormatter
import t1.k_2
import t1.u_2

class CatalogItemLambda(
    val payload: Any?,
    val quantity: Double,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val qtd = CurrencyFormatter.formatarQuantidade("0", quantity)
                u_2.d(
                    p1 as k_2,
                    "Quantidade de $payload: $qtd. Toque para digitar.",
                )
                Unit
            }
            else -> {
                // In this branch p1 must be a PegarMaterialUiState and payload an ItemDoCatalogo,
                // or the casts throw ClassCastException.
                val state = p1 as PegarMaterialUiState
                val item = payload as ItemDoCatalogo
                val sem_estoque = item.foraDaLista
                val textoDoItem = state.textoDoItem(item)
                state.copy(
                    carrinho = atualizarCarrinho(
                        state.carrinho,
                        item,
                        quantity,
                        sem_estoque,
                        textoDoItem,
                    ),
                    error = null,
                )
            }
        }
}
