package app.albetro.ui9

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.NotificationPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The save job that NotificationPreferencesViewModel launches and that no file declares, and the two
// actions that the notification screen calls on it, written from those calls over the parts beside them.

/** One change of the preferences sent to the server, or rolled back (SaveNotificationPrefsRoutine.kt). */
class SaveNotificationPreferencesJob(
    private val viewModel: NotificationPreferencesViewModel,
    private val patch: Map<String, Any?>,
    private val backup: NotificationPreferences?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveNotificationPrefsRoutine(viewModel, patch, backup)
}

/** The notifications by event read again (loadSettingsMap), as EventsLoadError's retry asks. */
fun NotificationPreferencesViewModel.loadEvents() {
    _state.value = _state.value.copy(eventsError = null)
    viewModelScope.launch {
        loadSettingsMap(this@loadEvents)
            .onSuccess { events -> _state.value = _state.value.copy(events = events) }
            .onFailure { e -> _state.value = _state.value.copy(eventsError = PorQueFalhou.descrever(e, "carregar as notificações por evento")) }
    }
}

/** A channel muted or heard again (NotificationToggleCallback's channel case). */
fun NotificationPreferencesViewModel.toggleChannel(channel: String, enabled: Boolean) =
    NotificationToggleCallback(this, channel, 1).invoke(enabled)
