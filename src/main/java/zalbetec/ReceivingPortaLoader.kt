/*
 * Loads WMS permissions and writes both doors into the owner's state. The conference door comes
 * from resolvePermissionState, and the receiving door comes from mapping the permission result
 * directly.
 */
package zalbetec

import access.resolvePermissionState
import app.inventory.AdjustDoor
import permissions.ApprovalsUiState
import app.inventory.PermissionsLoaded
import app.inventory.ToggleState
import app.inventory.WmsMovementTypes
import app.inventory.WmsPermissions

internal class ReceivingPortaLoader(private val owner: MoshiProvider) {
    suspend fun load() {
        val map = WmsPermissions.loadPermissions()
        // State is read only after the suspending load returns, so the copy keeps any changes made
        // while permissions were loading.
        val bootstrap = owner.state.value
        owner.state.value = bootstrap.copy(
            portaDaConferencia = resolvePermissionState(ApprovalsUiState.CONFERENCIA, map),
            // Recebimento: abre para tenant_admin ou para quem tem alguma das
            // capabilities de movimentação; fecha para os demais.
            portaDoRecebimento = when (map) {
                ToggleState.DISABLED -> AdjustDoor.LENDO
                ToggleState.ENABLED -> AdjustDoor.FALHOU
                is PermissionsLoaded -> {
                    val permissions = map.permissions
                    when {
                        // A null permissions object fails both checks and ends at FECHADA.
                        // capabilityManaged must be exactly true, and at least one movement type
                        // must appear in capabilities.
                        permissions?.role == "tenant_admin" -> AdjustDoor.ABERTA
                        permissions?.capabilityManaged == true &&
                            WmsMovementTypes.movementTypes.any { it in permissions.capabilities } -> AdjustDoor.ABERTA
                        else -> AdjustDoor.FECHADA
                    }
                }
            },
        )

    }
}
