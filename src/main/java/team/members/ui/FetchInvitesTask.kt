/*
 * Wraps the api's listTeams call in a Result, catching any thrown exception.
 */
package team.members.ui

import app.albetro.feature.team.TeamGroup

internal class FetchInvitesTask(private val repository: TeamRolesViewModel) {
    suspend fun run(): Result<List<TeamGroup>> = runCatching { repository.api.listTeams() }
}
