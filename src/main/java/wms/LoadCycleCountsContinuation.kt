/*
 * Marks the screen as loading, then fetches counts and warehouses. It stores both lists with the
 * flag cleared and a notice formatted from the result's error.
 */
package wms

import app.albetro.core.net.ApiClient
import app.albetro.promo.ItemLabelFormatter
import kotlinx.coroutines.coroutineScope

/** Recarrega as contagens e os galpões da tela. */
suspend fun loadCycleCounts(viewModel: WmsCycleCountsViewModel) {
    viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)
    val wmsCycleCounts = ApiClient.wmsCycleCounts
    val result = coroutineScope { loadCountsAndWarehouses(wmsCycleCounts) }
    // Re-reads the current state, so fields changed during the load are kept.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(
        counts = result.counts,
        warehouses = result.warehouses,
        isLoading = false,
        aviso = ItemLabelFormatter.format(result.error)
    )
}
