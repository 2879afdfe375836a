/*
 * Loads the purchases summary, rechecks the ERP connection if an ERP error was recorded, then
 * filters the current sub-tab.
 */
package compras

import kotlinx.coroutines.CoroutineScope

class LoadInitialPages(
    private val viewModel: ComprasViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadPurchasesSummary()
        if (viewModel.state.value.erroDoErp != null) viewModel.checkConnectedErp()
        viewModel.applyFilter(viewModel.state.value.subTab)
    }
}
