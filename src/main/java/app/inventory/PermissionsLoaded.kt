package app.inventory

import app.albetro.feature.financeiro.PermissoesDoUsuario

/** O que [WmsPermissions.loadPermissions] leu: as permissões do usuário, ou que a leitura falhou. */
sealed interface PermissionsReading

data class PermissionsLoaded(val permissions: PermissoesDoUsuario?) : PermissionsReading

object PermissionsUnavailable : PermissionsReading
