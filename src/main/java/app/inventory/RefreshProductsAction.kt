/*
 * Fetches inventory through the view model, then clears lendoGalpoes and merges the fetch result
 * into state with applyGalpoesResult.
 */
package app.inventory

import app.albetro.ui4.GalpaoHelpers.applyGalpoesResult

class RefreshProductsAction(private val viewModel: MovementsViewModel) {
    suspend operator fun invoke() {
        val result = this.viewModel.fetchInventory()
        // The state is read after the suspending fetch, so any changes made during the fetch are
        // kept.
        val current = this.viewModel.state.value
        this.viewModel.state.value = applyGalpoesResult(current.copy(lendoGalpoes = false), result)
    }
}
