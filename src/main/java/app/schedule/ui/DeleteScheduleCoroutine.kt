/*
 * Deletes a schedule by id; failure stores a described error in erroDeGesto and skips the reload,
 * while success reloads comments.
 */
package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun ModerationViewModel.deleteSchedule(id: Int) {
    try {
        ApiClient.instagram.deleteSchedule(id)
    } catch (t: Throwable) {
        uiState.value = uiState.value.copy(
            erroDeGesto = PorQueFalhou.descrever(t, "excluir o agendamento"),
        )
        return
    }
    loadComments()
}
