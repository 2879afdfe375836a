package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDoCatalogo

/**
 * Uma linha do pedido: item, quantidade e se o item está fora da lista.
 */
data class Linha(
    val item: ItemDoCatalogo,
    val quantidade: Double,
    val foraDaLista: Boolean,
    /** Unidade pedida, se houver. */
    val unidadePedida: String? = null
) {
    /** A linha posta fora da lista (avulsa). */
    val avulso get() = foraDaLista
}
