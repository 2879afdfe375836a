package team.members.ui

internal class FetchInvitesTask(private val repository: TeamRolesViewModel) {
    /**
     * Loads organization teams; any exception comes back as a failed Result.
     */
    suspend fun run(): Result<List<OrganizationTeam>> = runCatching { repository.api.listTeams() }
}
