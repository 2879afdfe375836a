package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions

/** Atualiza as permissoes do membro. */
internal suspend fun updatePermissionsAction(vm: TeamViewModel, member: OrgMember, permissions: OrgMemberPermissions): TeamNotice? {
    // Exceptions from the call reach the caller. Success returns no notice.
    ApiClient.team.updateMemberPermissions(member.userId, permissions)
    return null
}
