/*
 * Sends one event-type toggle to the server, with a new random UUID string as the first argument
 * on every call.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.EventPrefBody
import java.util.UUID

internal suspend fun SaveEventPrefRoutine(
    viewModel: NotificationPreferencesViewModel,
    key: String,
    value: Boolean,
    backup: Map<String, Boolean>,
) {
    // Success writes no state; on failure, events goes back to the caller's backup map and
    // saveError holds the reason.
    runCatching {
        ApiClient.settings.saveEventPrefs(
            UUID.randomUUID().toString(),
            EventPrefBody(eventType = key, enabled = value),
        )
    }.onFailure { e ->
        viewModel._state.value = viewModel._state.value.copy(
            events = backup,
            saveError = PorQueFalhou.descrever(e, "salvar a notificação do evento"),
        )
    }
}
