/*
 * Loads the permissions and stores the conference-area permission state derived from them in the
 * view model's state.
 */
package app.albetro.ui8

import app.albetro.common.resolvePermissionState
import app.inventory.PermissionArea
import app.inventory.WmsPermissions.loadPermissions

suspend fun ReceivingViewModel.loadConferenceGate() {
    val permissions = loadPermissions()
    val store = mutableState
    store.value = store.value.copy(
        conferenceGate = resolvePermissionState(PermissionArea.CONFERENCIA, permissions)
    )
}
