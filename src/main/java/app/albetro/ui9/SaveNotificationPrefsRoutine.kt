/*
 * Sends the whole events map as notification preferences, with a new random UUID string on every
 * call.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.NotificationPreferences
import java.util.UUID

internal suspend fun SaveNotificationPrefsRoutine(
    viewModel: NotificationPreferencesViewModel,
    events: Map<String, Any?>,
    backup: NotificationPreferences?,
) {
    // Success writes no state; on failure, prefs goes back to backup, null included, and saveError
    // holds the reason.
    runCatching {
        ApiClient.settings.saveNotificationPreferences(
            UUID.randomUUID().toString(),
            events,
        )
    }.onFailure { e ->
        viewModel._state.value = viewModel._state.value.copy(
            prefs = backup,
            saveError = PorQueFalhou.descrever(e, "salvar a preferência"),
        )
    }
}
