/*
 * Sends the given skills list whole, in one request keyed by the member's user id; success yields
 * no notice.
 */
package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateSkillsRequest
import team.members.ui.TeamNotice
import team.members.ui.TeamRolesViewModel

/** Atualizar habilidades do membro. */
internal suspend fun updateSkillsAction(vm: TeamRolesViewModel, member: OrgMember, skills: List<String>): TeamNotice? {
    ApiClient.team.updateMemberSkills(member.userId, UpdateSkillsRequest(skills))
    return null
}
