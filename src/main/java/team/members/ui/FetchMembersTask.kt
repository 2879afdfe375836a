/*
 * Fetches the invite list through the view model's api, returning any thrown exception as a failed
 * Result.
 */
package team.members.ui

import app.albetro.feature.team.OrganizationInvite

internal class FetchMembersTask(private val repository: TeamRolesViewModel) {
    suspend fun run(): Result<List<OrganizationInvite>> = runCatching { repository.api.listInvites() }
}
