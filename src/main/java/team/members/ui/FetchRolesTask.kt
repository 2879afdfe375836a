/*
 * Wraps the api's listMembers call in a Result, catching any thrown exception.
 */
package team.members.ui

import app.albetro.feature.team.OrgMember

internal class FetchRolesTask(private val repository: TeamRolesViewModel) {
    suspend fun run(): Result<List<OrgMember>> = runCatching { repository.api.listMembers() }
}
