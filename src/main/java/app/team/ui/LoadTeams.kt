/*
 * Returns the teams as a Result, so failures are returned rather than thrown.
 */
package app.team.ui

suspend fun TeamViewModel.loadTeams() = runCatching { teamOf(this).listTeams() }
