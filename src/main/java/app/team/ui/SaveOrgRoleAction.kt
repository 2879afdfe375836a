package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.UpdateOrgRoleRequest

/** Salva uma função pela API e troca, na lista local, o resumo antigo pelo devolvido. */
internal suspend fun TeamViewModel.saveOrgRoleAction(role: OrganizationRoleSummary, patch: UpdateOrgRoleRequest) {
  runCatching { ApiClient.team.updateRole(role.id, patch) }
    .onSuccess { updated ->
      val current = _state.value
      // Replaces by id only. A role that is not in the local list is not added, so the list size
      // never changes.
      val nextRoles = current.roles.map { if (it.id == role.id) updated else it }
      _state.value = current.copy(roles = nextRoles)
    }
    .onFailure { e -> _state.value = _state.value.copy(error = PorQueFalhou.descrever(e, "salvar a função")) }
}
