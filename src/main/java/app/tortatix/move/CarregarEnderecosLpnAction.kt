/*
 * Loads the warehouse locations for one LPN into viewModel.uiState. It keeps the current list
 * while setting isLoading. On success it replaces the list. On failure it rethrows cancellation,
 * or else empties the list and stores a described error.
 */
package app.tortatix.move

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class CarregarEnderecosLpnAction(val viewModel: LpnCreateViewModel, val lpnId: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        val locations = state.value.locations
        state.value = MoveLpnLocationsState(locations, true, null)
        // When lpnId is null, the !! throws inside runCatching, so that case ends in the error
        // branch.
        val result = runCatching { ApiClient.wmsLpn.getWarehouseLocations(lpnId!!) }
        result.exceptionOrNull().also { erro ->
            if (erro == null) {
                val infos = result.getOrThrow()
                state.value = MoveLpnLocationsState(infos, false, null)
            } else {
                if (erro is CancellationException) throw erro
                state.value = MoveLpnLocationsState(emptyList(), false, PorQueFalhou.descrever(erro, "carregar os endereços do galpão"))
            }
        }
    }
}
