package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.UpdateOrgRoleRequest

/**
 * Salva uma função no servidor e troca, na lista local, a função de mesmo id
 * pela resposta. Se a gravação falhar, mantém a lista e registra o erro.
 */
internal suspend fun updateOrgRole(
    owner: TeamRolesViewModel,
    roleSummary: OrganizationRoleSummary,
    request: UpdateOrgRoleRequest,
) {
    // Only the entry whose id matches is replaced, in place. If no entry has that id, the list
    // stays the same.
    runCatching { ApiClient.team.updateRole(roleSummary.id, request) }
        .onSuccess { updated ->
            owner.state.value = owner.state.value.copy(
                roles = owner.state.value.roles.map { if (it.id == roleSummary.id) updated else it },
            )
        }
        .onFailure { e ->
            owner.state.value = owner.state.value.copy(
                error = PorQueFalhou.descrever(e, "salvar a função"),
            )
        }
}
