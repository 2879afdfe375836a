/*
 * Fetches the conversation settings into the view model's state and clears _selectedId. On failure
 * the state is left as it was, and _selectedId gets an error text saying defaults are shown.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun loadConversationsSettings(viewModel: SettingsViewModel) {
    runCatching { ApiClient.settingsSub.getConversationsSettings() }
        .onSuccess { settings ->
            viewModel._settingsState.value = settings
            viewModel._selectedId.value = null
        }
        .onFailure { e ->
            viewModel._selectedId.value = PorQueFalhou.descrever(e, "carregar os ajustes de conversa") +
                " O que aparece abaixo são os valores padrão, não os desta organização."
        }
}
