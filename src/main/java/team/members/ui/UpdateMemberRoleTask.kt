/*
 * Sends a member's new role to the team API by user id. It always returns null and lets any
 * exception reach the caller.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateRoleRequest

internal class UpdateMemberRoleTask(private val repository: TeamRolesViewModel, private val member: OrgMember, private val memberRole: String) {
    suspend fun run(): Any? {
        ApiClient.team.updateMemberRole(member.userId, UpdateRoleRequest(memberRole))
        return null
    }
}
