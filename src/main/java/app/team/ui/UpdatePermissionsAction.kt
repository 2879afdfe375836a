/*
 * Sends the member's new permissions, keyed by user id, to the team API; on success no notice is
 * produced.
 */
package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions
import team.members.ui.TeamNotice
import team.members.ui.TeamRolesViewModel

/** Atualiza as permissoes do membro. */
internal suspend fun updatePermissionsAction(vm: TeamRolesViewModel, member: OrgMember, permissions: OrgMemberPermissions): TeamNotice? {
    // Errors thrown by this call are not caught and reach the caller.
    ApiClient.team.updateMemberPermissions(member.userId, permissions)
    return null
}
