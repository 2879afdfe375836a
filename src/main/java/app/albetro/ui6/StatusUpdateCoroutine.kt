/*
 * Loads the WMS permissions and stores in canAdjust what resolvePermissionState gives for AJUSTE.
 * All other state fields are copied unchanged.
 */
package app.albetro.ui6

import app.albetro.ui4.resolvePermissionState
import app.inventory.AdjustType
import app.inventory.WmsPermissions

suspend fun statusUpdateCoroutine(viewModel: NovoProdutoViewModel) {
    val perms = WmsPermissions.loadPermissions()
    val s = viewModel.uiState
    s.value = s.value.copy(
        canAdjust = resolvePermissionState(
            AdjustType.AJUSTE,
            perms,
        ),
    )
}
