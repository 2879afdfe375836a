package app.approval

import app.albetro.ui4.resolveDoorState
import app.inventory.DoorKind
import app.inventory.WmsPermissions

class LoadDoorsContinuation(private val viewModel: CycleCountViewModel) {
    suspend fun execute() {
        // Lê as permissões e deriva o estado das portas de contagem e balanço.
        val permissions = WmsPermissions.loadPermissions()
        val flow = viewModel.stateFlowFor
        // Both doors are set in one copy, so the state never has one door updated and the other
        // stale.
        flow.value = flow.value.copy(
            portaDaContagem = resolveDoorState(DoorKind.CONTAGEM, permissions),
            portaDoBalanco = resolveDoorState(DoorKind.BALANCO, permissions),
        )
    }
}
