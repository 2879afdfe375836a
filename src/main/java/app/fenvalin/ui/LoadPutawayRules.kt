/*
 * Sets the view model's state to loading, then fetches putaway rules, warehouses and presets at
 * the same time through the view model's API. All three results are written into the UI state in
 * one copy, which also clears loadError. If any fetch throws, loadError gets a description from
 * PorQueFalhou.descrever instead.
 */
package app.fenvalin.ui

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Carrega regras + depósitos + presets em paralelo; em falha põe [PutawayUiState.loadError]. */
class LoadPutawayRules(private val viewModel: PutawayViewModel) : suspend (CoroutineScope) -> Unit {
    /** Executa o carregamento completo. */
    override suspend fun invoke(scope: CoroutineScope) {
        // isLoading is set before the requests start, and both outcomes set it back to false.
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
        runCatching {
            // If one async fails, coroutineScope cancels the others and rethrows, so runCatching
            // sees one exception and no partial data is stored.
            coroutineScope {
                // Each async starts at once, so the three calls run concurrently.
                val zones = async { PutawayViewModel.getApi(viewModel).listPutawayRules() }
                val stock = async { PutawayViewModel.getApi(viewModel).listWarehouses() }
                val locations = async { PutawayViewModel.getApi(viewModel).listPutawayPresets() }
                // The Triple order must match the destructuring in onSuccess as rules, warehouses
                // and presets.
                Triple(zones.await(), stock.await(), locations.await())
            }
        }
            .onSuccess { (rules, warehouses, presets) ->
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    rules = rules,
                    warehouses = warehouses,
                    presets = presets,
                    loadError = null,
                )
            }
            .onFailure { e ->
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    loadError = PorQueFalhou.descrever(e, "carregar as regras de zenbetix"),
                )
            }
    }
}
