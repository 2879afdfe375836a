/*
 * Finds the first item whose id equals ultimo and passes its index plus four to listState.f. For
 * example, index 2 gives 6, and no match does nothing.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.ItemDaRetirada
import h0.y_2

private suspend fun scrollToSelectedItem(
    itens: ArrayList<ItemDaRetirada>,
    listState: y_2,
    items: RetiradaUiState,
) {
    val index = itens.indexOfFirst { it.id.toLong() == items.ultimo }
    if (index >= 0) listState.f(index + 4)
}
