package app.albetro.ui.common

import app.inventory.PermissionArea
import app.inventory.WmsPermissions
import reader.ReaderState

/** Por que a área está fechada, com as permissões que a abrem; nada enquanto lê ou quando está aberta. */
fun featureGateHint(area: PermissionArea, porta: ReaderState): String? = when (porta) {
    ReaderState.LENDO, ReaderState.ABERTA -> null
    ReaderState.FALHOU -> "Não foi possível ler suas permissões."
    ReaderState.FECHADA -> {
        val caps = WmsPermissions.modules[area.key].orEmpty()
        "${area.acao} pede a permissão ${caps.joinToString(" ou ") { WmsPermissions.permissionLabels[it] ?: it }}."
    }
}
