/*
 * Holds one requisition line; withQuantidade returns a copy with only the quantity changed.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.ItemDoCatalogo

/**
 * Cada linha da requisição.
 */
data class Linha(
    val item: ItemDoCatalogo,
    val quantidade: Double,
    val foraDaLista: Boolean,
) {
    fun withQuantidade(quantidade: Double) = copy(quantidade = quantidade)
}
