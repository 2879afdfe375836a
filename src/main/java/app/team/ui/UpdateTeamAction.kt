package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateTeamRequest
import team.members.ui.TeamNotice
import team.members.ui.TeamRolesViewModel

/** Atualiza a equipe do membro; `teamId` pode ser null. */
internal suspend fun updateTeamAction(vm: TeamRolesViewModel, member: OrgMember, teamId: Int?): TeamNotice? {
    // A null teamId is sent as is. Exceptions reach the caller, and success returns null.
    ApiClient.team.updateMemberTeam(member.userId, UpdateTeamRequest(teamId))
    return null
}
