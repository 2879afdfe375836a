/*
 * Loads the WMS permissions, resolves them for PermissionArea.AJUSTE, and stores the result in
 * portaDoAjuste, copying every other state field unchanged.
 */
package app.inventory

import app.albetro.common.resolvePermissionState

class LoadAdjustmentAction(private val viewModel: MovementsViewModel) {
    suspend operator fun invoke() {
        val permissions = WmsPermissions.loadPermissions()
        val current = this.viewModel.state.value
        this.viewModel.state.value = current.copy(
            portaDoAjuste = resolvePermissionState(PermissionArea.AJUSTE, permissions)
        )
    }
}
