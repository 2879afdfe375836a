/*
 * Reloads the ready-shipment list for the selected carrier, setting isLoading and clearing
 * loadError first. On success the selection is pruned to keys still in the new page. On failure
 * the list and selection are both emptied and a described error is stored.
 */
package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.fetchPage
import app.albetro.ui4.toSelectionKey

/**
 * Carrega o que está pronto para despachar para a transportadora escolhida.
 */
internal suspend fun TransportViewModel.loadReadyShipments() {
    state.value = state.value.copy(isLoading = true, loadError = null)
    // Read after the loading flag is set; a null carrier id is passed to fetchPage unchanged.
    val carrierId = state.value.selectedCarrierId
    val result = runCatching {
        fetchPage(ApiClient.despacho, carrierId)
    }
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val page = result.getOrThrow()
        // A seleção persiste, mas só com o que ainda está na lista.
        val selectable = page.mapNotNull { it.toSelectionKey() }.toSet()
        // For example, selected keys {a, b} and a page yielding {b, c} leave {b} selected.
        state.value = state.value.copy(
            shipments = page,
            selectedIds = state.value.selectedIds intersect selectable,
            isLoading = false,
        )
    } else {
        state.value =
            state.value.copy(
                isLoading = false,
                shipments = emptyList(),
                selectedIds = emptySet(),
                loadError = PorQueFalhou.descrever(
                    failure,
                    "listar o que está pronto para despachar",
                ),
            )
    }
}
