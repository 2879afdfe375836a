package app.albetro.common

import app.inventory.PermissionArea
import app.inventory.PermissionsLoaded
import app.inventory.PermissionsReading
import app.inventory.PermissionsUnavailable
import app.inventory.WmsPermissions
import reader.ReaderState

/**
 * A porta da área lida das permissões: o admin do tenant passa direto; com capabilities gerenciadas, abre
 * para quem tem alguma das do módulo; sem permissões lidas, fecha; a leitura que falhou não abre.
 */
fun resolvePermissionState(area: PermissionArea, leitura: PermissionsReading): ReaderState = when (leitura) {
    PermissionsUnavailable -> ReaderState.FALHOU
    is PermissionsLoaded -> {
        val p = leitura.permissions
        when {
            p == null -> ReaderState.FECHADA
            p.role == "tenant_admin" -> ReaderState.ABERTA
            p.capabilityManaged == true && WmsPermissions.modules[area.key].orEmpty().any { it in p.capabilities } -> ReaderState.ABERTA
            else -> ReaderState.FECHADA
        }
    }
}
