/*
 * Submits a stock adjustment body through ApiClient.inventory and updates the adjustment fields of
 * the view model's state from the result.
 */
package app.inventory

import app.albetro.core.net.ApiClient
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.ui4.submitStockAdjust

class StockAdjustAction(
    private val viewModel: MovementsViewModel,
    private val body: StockAdjustBody,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val inventory = ApiClient.inventory
        when (val result = submitStockAdjust(inventory, body)) {
            // On success, the action clears ajustando and any old error, calls onDone, and then
            // reloads movements.
            NullSink -> {
                val current = this.viewModel.state.value
                this.viewModel.state.value = current.copy(ajustando = false, erroDoAjuste = null)
                this.onDone.invoke()
                this.viewModel.loadMovements()
            }
            is LoadFailure -> {
                val current2 = this.viewModel.state.value
                this.viewModel.state.value = current2.copy(ajustando = false, erroDoAjuste = result.a)
            }
        }
    }
}
