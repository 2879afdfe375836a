package app.albetro.ui8

import app.albetro.common.resolvePermissionState
import app.inventory.PermissionArea
import app.inventory.loadPermissions

suspend fun ReceivingViewModel.loadConferenceGate() {
    val permissions = loadPermissions()
    val store = _state
    // State is read after loadPermissions returns, so changes made meanwhile are kept.
    store.value = store.value.copy(
        portaDaConferencia = resolvePermissionState(PermissionArea.CONFERENCIA, permissions)
    )
}
