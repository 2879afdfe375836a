/*
 * Sends a member's permissions to the server and yields no notice.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions

internal class MemberPermissionsUpdateAction(
    private val viewModel: TeamRolesViewModel,
    private val member: OrgMember,
    private val permissions: OrgMemberPermissions,
) {
    /**
     * The only return is null, so callers get no notice, and any failure propagates as an
     * exception.
     */
    suspend operator fun invoke(value: Boolean): TeamNotice? {
        ApiClient.team.updateMemberPermissions(member.userId, permissions)
        return null
    }
}
