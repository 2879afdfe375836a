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
    // On failure the whole events map is replaced by backup, not just the entry for key.
    runCatching {
        ApiClient.settingsSub.saveEventPrefs(
            requestId = UUID.randomUUID().toString(),
            body = EventPrefBody(eventType = key, enabled = value),
        )
    }.onFailure { e ->
        viewModel.state.value = viewModel.state.value.copy(
            events = backup,
            saveError = PorQueFalhou.descrever(e, "salvar a notificação do evento"),
        )
    }
}
