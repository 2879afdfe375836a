package wms

import app.albetro.promo.DoorGuard
import inventory.ui.AdjustmentType
import inventory.ui.WmsPermissions

/** Decide a porta da contagem conforme as permissões carregadas. */
suspend fun loadCountPortal(viewModel: WmsCycleCountsViewModel) {
    // Permissions are reloaded on every call, and copy replaces only portaDaContagem.
    val guard = WmsPermissions.loadPermissions()
    viewModel.mutableState.value =
        viewModel.mutableState.value.copy(portaDaContagem = DoorGuard.resolve(AdjustmentType.CONTAGEM, guard))
}
