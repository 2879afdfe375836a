/*
 * Loads permissions and stores the permission state for the adjustment type as the price view
 * model's adjustError, leaving other fields unchanged.
 */
package app.albetro.model

import app.albetro.promo.resolvePermissionState
import inventory.ui.AdjustmentType
import inventory.ui.loadPermissions

suspend fun refreshStatus(viewModel: PriceViewModel) {
    val permissions = loadPermissions()
    viewModel.mutableState.value =
        viewModel.mutableState.value.copy(
            adjustError = resolvePermissionState(
                AdjustmentType.AJUSTE,
                permissions,
            ),
        )
}
