/*
 * Sends a member's display names to the server as JSON built by hand and yields no notice.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.UpdateDisplayNamesRequest
import okhttp3.RequestBody.Companion.toRequestBody

internal class DisplayNamesUpdateAction(
    private val viewModel: TeamRolesViewModel,
    private val member: OrgMember,
    private val request: UpdateDisplayNamesRequest,
) {
    /**
     * The only return is null, so callers never get a notice from this action, and any exception
     * from the call reaches the caller.
     */
    suspend operator fun invoke(value: Boolean): TeamNotice? {
        ApiClient.team.updateMemberDisplayNames(
            member.userId,
            // Nulls are serialized so that cleared names reach the server.
            ApiClient.moshi.adapter(UpdateDisplayNamesRequest::class.java)
                .serializeNulls()
                .toJson(request)
                .toRequestBody(JsonContent.jsonMediaType),
        )
        return null
    }
}
