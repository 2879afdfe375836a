/*
 * Sends a single key and value through updateConversationsSettings. This completes the local
 * change ConversationsSettingToggle has already applied.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.ConversationsSettings

// Saves one setting; on failure the previous settings are restored.
internal suspend fun saveConversationsSetting(
    viewModel: SettingsViewModel,
    key: String,
    value: Boolean,
    previous: ConversationsSettings
) {
    runCatching {
        val settingsSub = ApiClient.settingsSub
        settingsSub.updateConversationsSettings(mapOf(key to value))
    }
        .onSuccess {
            // A successful save clears any earlier error text left in _selectedId.
            viewModel._selectedId.value = null
        }
        .onFailure { e ->
            viewModel._settingsState.value = previous
            // The message adds a note to PorQueFalhou.descrever's text that the toggle went back
            // to its earlier value.
            val message = PorQueFalhou.descrever(e, "salvar o ajuste") + " Ele voltou ao valor anterior."
            viewModel._selectedId.value = message
        }
}
