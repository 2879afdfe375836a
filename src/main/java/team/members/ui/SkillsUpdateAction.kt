/*
 * Sends a member's skill list to the server and yields no notice.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateSkillsRequest

internal class SkillsUpdateAction(
    private val viewModel: TeamRolesViewModel,
    private val member: OrgMember,
    private val skills: List<String>,
) {
    suspend operator fun invoke(value: Boolean): TeamNotice? {
        // Any failure propagates, and a success always returns null.
        ApiClient.team.updateMemberSkills(member.userId, UpdateSkillsRequest(skills))
        return null
    }
}
