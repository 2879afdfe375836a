/*
 * Sends the member's team update, carrying the optional seats value, to the team API. It returns
 * null and lets exceptions propagate.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateTeamRequest

internal class UpdateTeamTask(private val repository: TeamRolesViewModel, private val member: OrgMember, private val seats: Int?) {
    suspend fun run(): Any? {
        ApiClient.team.updateMemberTeam(member.userId, UpdateTeamRequest(seats))
        return null
    }
}
