/*
 * Sends the `previous` map once with a new UUID. Only if the request throws does it put `current`
 * into the state, along with a save error message.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.NotificationPreferences
import java.util.UUID

/**
 * Gravação one-shot, sem debounce. Falha reverte para o snapshot capturado.
 */
internal class SaveNotificationPreferencesAction(
    private val vm: ConversationFilterParams,
    private val previous: Map<String, Boolean?>,
    private val current: NotificationPreferences?,
) {
    suspend operator fun invoke() {
        val error = runCatching {
            val id = UUID.randomUUID().toString()
            // A fresh UUID is drawn on every invoke, so a repeated call never reuses an id.
            ApiClient.settingsSub.updateNotificationPreferences(id, previous)
        }.exceptionOrNull() ?: return
        val state = vm.state
        state.value = state.value.copy(
            preferences = current,
            saveError = PorQueFalhou.descrever(error, "salvar a preferência"),
        )
    }
}
