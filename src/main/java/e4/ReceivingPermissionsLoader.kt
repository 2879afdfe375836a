/*
 * Loads the user's permissions and writes both door statuses into the view model's state in a
 * single copy. The conference door is resolved by PhoneCallHelper, and the receiving door is
 * decided here from the load outcome.
 */
package e4

import app.albetro.promo.PhoneCallHelper
import inventory.ui.AdjustmentType
import inventory.ui.DoorStatus
import inventory.ui.NotificationChannelPicker
import inventory.ui.PermissionsDenied
import inventory.ui.PermissionsLoaded
import inventory.ui.WmsPermissions

/** Carrega as permissões do usuário e resolve as portas da conferência e do recebimento. */
class ReceivingPermissionsLoader(private val viewModel: ZalbeTecViewModel) {
    suspend fun load() {
        val raw = WmsPermissions.loadPermissions()
        // The state is read after the suspending load returns, so fields changed during the load
        // are not overwritten by a stale copy.
        val current = viewModel.stateFlow.value
        viewModel.stateFlow.value = current.copy(
            portaDaConferencia = PhoneCallHelper.resolvePermissionState(AdjustmentType.CONFERENCIA, raw),
            portaDoRecebimento = when (raw) {
                PermissionsDenied.READING -> DoorStatus.LENDO
                PermissionsDenied.FAILED -> DoorStatus.FALHOU
                is PermissionsLoaded -> {
                    val permissions = raw.permissions
                    when {
                        permissions == null -> DoorStatus.FECHADA
                        permissions.role == "tenant_admin" -> DoorStatus.ABERTA
                        // The door opens here only when capabilityManaged is exactly true and at
                        // least one required capability matches. If it is null or false, the door
                        // stays closed unless the role is tenant_admin.
                        permissions.capabilityManaged == true &&
                            NotificationChannelPicker.requiredCapabilities.any { it in permissions.capabilities } ->
                            DoorStatus.ABERTA
                        else -> DoorStatus.FECHADA
                    }
                }
            },
        )
    }
}
