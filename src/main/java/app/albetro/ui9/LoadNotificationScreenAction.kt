/*
 * Loads the notification screen. It marks the state as loading, runs the preference request and
 * the per-event settings load as two async jobs in the given scope, and waits for both. It then
 * writes one new NotificationsUiState that holds whatever data succeeded and a separate described
 * error for each request that failed.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadNotificationScreenAction(val owner: NotificationPreferencesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears both error fields before loading starts, so messages from an earlier attempt do
        // not stay on screen during the reload.
        owner._state.value = owner._state.value.copy(isLoading = true, eventsError = null, saveError = null)
        // Preferences and per-event settings are fetched in parallel; each failure is reported on its own.
        val preferencesJob = scope.async {
            runCatching {
                ApiClient.settings.getNotificationPreferences()
            }
        }
        val eventsJob = scope.async { loadSettingsMap(owner) }
        val r1 = preferencesJob.await()
        val r2 = eventsJob.await()

        val prefs = r1.getOrNull()
        val events = r2.getOrNull()
        // Builds a new state object instead of copying the old one, so isLoading and saveError
        // take the defaults declared by NotificationsUiState; a failed request leaves its data
        // null.
        owner._state.value = NotificationsUiState(
            prefs = prefs,
            events = events,
            error = r1.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as prefer\u00eancias de notifica\u00e7\u00e3o") },
            eventsError = r2.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as notifica\u00e7\u00f5es por evento") }
        )
    }
}
