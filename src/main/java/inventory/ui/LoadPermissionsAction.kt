package inventory.ui

import app.albetro.promo.PhoneCallHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Lê as permissões do usuário e decide, a partir delas, o estado do painel de ajuste.
 */
class LoadPermissionsAction(
    private val viewModel: InventoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val leitura = WmsPermissions.loadPermissions()
        // The panel stays LENDO, its initial value, until this read is resolved for
        // AdjustmentType.AJUSTE.
        viewModel._state.value =
            viewModel._state.value.copy(
                portaDoAjuste =
                PhoneCallHelper.resolvePermissionState(
                    AdjustmentType.AJUSTE,
                    leitura,
                ),
            )
    }
}
