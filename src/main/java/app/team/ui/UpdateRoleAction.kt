/*
 * Sends the chosen role id for the member to the team API; a successful update produces no notice.
 */
package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateRoleRequest
import team.members.ui.TeamNotice
import team.members.ui.TeamRolesViewModel

/** Atualizar funcao do membro. */
internal suspend fun updateRoleAction(vm: TeamRolesViewModel, member: OrgMember, roleId: String): TeamNotice? {
    ApiClient.team.updateMemberRole(member.userId, UpdateRoleRequest(roleId))
    // Null tells the caller there is nothing to show.
    return null
}
