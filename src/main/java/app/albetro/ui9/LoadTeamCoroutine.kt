/*
 * Loads team members into uiState: it sets the loading flag first and clears it on both success
 * and failure, storing a described error message on failure.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun SettingsViewModel2.loadTeam() {
    // Clearing teamError here hides an earlier failure while the new request runs.
    uiState.value = uiState.value.copy(isLoadingTeam = true, teamError = null)
    runCatching { ApiClient.settings.getTeamMembers() }
        .onSuccess { list ->
            uiState.value = uiState.value.copy(teamMembers = list, isLoadingTeam = false, teamError = null)
        }
        .onFailure { e ->
            uiState.value = uiState.value.copy(
                isLoadingTeam = false,
                teamError = PorQueFalhou.descrever(e, "carregar a equipe"),
            )
        }
}
