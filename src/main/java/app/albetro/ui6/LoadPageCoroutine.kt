/*
 * Sets loading, then fetches stock screen data for count with a fixed 50. It stores the results,
 * clears loading and marks the screen loaded.
 */
package app.albetro.ui6

suspend fun loadPageCoroutine(viewModel: NovoProdutoViewModel, count: Int) {
    viewModel.uiState.value = viewModel.uiState.value.copy(
        loading = true,
    )
    val g = loadStockScreenData(viewModel.inventory, count, 50)
    viewModel.uiState.value = viewModel.uiState.value.copy(
        movements = g.movements,
        warehouse = g.warehouse,
        cargoFailures = g.failures,
        errorHistory = g.historyReason,
        loading = false,
        loaded = true,
    )
}
