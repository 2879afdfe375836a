package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateTeamRequest

/** Atualiza a equipe do membro; `teamId` pode ser null. */
internal suspend fun updateTeamAction(vm: TeamViewModel, member: OrgMember, teamId: Long?): TeamNotice? {
    // A null teamId is sent as is. Exceptions reach the caller, and success returns null.
    ApiClient.team.updateMemberTeam(member.userId, UpdateTeamRequest(teamId))
    return null
}
