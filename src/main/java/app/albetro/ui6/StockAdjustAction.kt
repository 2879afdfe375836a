/*
 * Sends params.body through submitStockAdjust and writes the outcome into owner.uiState. NullSink
 * clears the quantity, reason and note texts and sets adjusted, while LoadFailure keeps the input
 * and stores the reason.
 */
package app.albetro.ui6

import app.albetro.ui4.submitStockAdjust
import app.inventory.InventoryResult
import app.inventory.PromotionPressureParams

/** Applies the adjustment and refreshes the balance on screen. */
internal suspend fun stockAdjustAction(
    owner: AdjustmentCallbacks,
    params: PromotionPressureParams,
    onAdjusted: (Double) -> Unit,
) {
    val body = params.body
    val outcome = submitStockAdjust(owner.inventory, body)
    val current = owner.uiState.value
    owner.uiState.value = when (outcome) {
        is InventoryResult.NullSink -> current.copy(
            quantityText = "", reasonText = "", noteText = "", saving = false, adjustError = null, adjusted = true,
        )
        is InventoryResult.LoadFailure -> current.copy(
            saving = false, adjustError = outcome.reason, adjusted = false,
        )
    }
    // Only after NullSink, and after the state is written, is the quantity reported and the
    // selection reloaded.
    if (outcome is InventoryResult.NullSink) {
        onAdjusted(body.quantity)
        owner.loadSelected()
    }
}
