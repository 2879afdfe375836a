/*
 * Reloads the warehouse list and the LPN list together from the server, setting isLoading around
 * the calls and storing either both results or a loadError in state.
 */
package app.tortatix.move

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega armazéns + LPNs conforme o filtro atual de armazém e status. */
suspend fun LpnListViewModel.loadLpnsAction() {
    state.value = state.value.copy(isLoading = true)
    val s = state.value
    // The sentinel "all" becomes null, so getLpns receives no status filter.
    val statusToQuery = if (s.statusFilter == "all") null else s.statusFilter
    // If either call fails, the previous lists stay in place and only loadError is recorded.
    runCatching {
        val warehouses = ApiClient.wmsLpn.getWarehouses()
        val lpns       = ApiClient.wmsLpn.getLpns(s.warehouseFilterId, statusToQuery)
        warehouses to lpns
    }.onSuccess { (warehouses, lpns) ->
        state.value = state.value.copy(
            warehouses = warehouses,
            lpns       = lpns,
            isLoading  = false,
            loadError  = null,
        )
    }.onFailure { e ->
        state.value = state.value.copy(
            isLoading = false,
            loadError = PorQueFalhou.descrever(e, "carregar as LPNs"),
        )
    }
}
