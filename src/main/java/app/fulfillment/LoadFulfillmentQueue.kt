/*
 * Loads the fulfillment queue and stats into the view model's state flow. The initial-load flag is
 * set only while no orders are held yet, and a blank search query is sent as null.
 */
package app.fulfillment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a fila de expedição e as estatísticas. */
suspend fun loadFulfillmentQueue(viewModel: FulfillmentViewModel) {
    val stateFlow = viewModel.stateFlow
    stateFlow.value = stateFlow.value.copy(
        isInitialLoad = stateFlow.value.orders.isEmpty(),
    )
    val query = stateFlow.value.searchQuery.takeIf { it.isNotBlank() }
    // Both fetches share one runCatching, so if either throws, the old orders and stats stay and
    // only erro and the loading flag change.
    runCatching {
        val orders = ApiClient.fulfillment.fetchQueue(null, null, query)
        val stats = ApiClient.fulfillment.fetchStats()
        orders to stats
    }.onSuccess { (orders, stats) ->
        stateFlow.value = stateFlow.value.copy(
            orders = orders, stats = stats, statsLidas = true, isInitialLoad = false, erro = null,
        )
    }.onFailure { error ->
        stateFlow.value = stateFlow.value.copy(
            isInitialLoad = false,
            erro = PorQueFalhou.descrever(error, "carregar a fila de expedição"),
        )
    }
}
