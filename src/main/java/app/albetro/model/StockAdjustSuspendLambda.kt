/*
 * Submits a prepared stock adjustment through the view model's api, then writes the outcome into
 * its state. On success the input fields are cleared, onAdjusted gets the quantity as a Double and
 * details are reloaded. On failure the error message is stored and the inputs are kept.
 */
package app.albetro.model

import kotlinx.coroutines.CoroutineScope
import inventory.ui.Failed
import inventory.ui.OutcomeSuccess
import inventory.ui.ReadyAdjustment
import stock.submitStockAdjust

class StockAdjustSuspendLambda(
    val viewModel: PriceViewModel,
    val request: ReadyAdjustment,
    val onAdjusted: (Double) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vm = viewModel
        val body = request.body
        val outcome = submitStockAdjust(vm.api, body)
        // State is read only after the request returns, so the copy builds on whatever changed
        // while the request ran.
        val prior = vm.mutableState.value
        val updated = when (outcome) {
            is OutcomeSuccess -> prior.copy(quantityInput = "", reasonInput = "", noteInput = "", isAdjusting = false, adjustError = null, adjustSucceeded = true)
            is Failed -> prior.copy(isAdjusting = false, adjustError = outcome.message, adjustSucceeded = false)
        }
        vm.mutableState.value = updated
        if (outcome is OutcomeSuccess) {
            // These calls run after the state write, so the cleared form is already in state when
            // onAdjusted and loadDetails run.
            onAdjusted((body.quantity).toDouble())
            vm.loadDetails()
        }
    }
}
