package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun loadConversationsSettings(viewModel: SettingsViewModel) {
    runCatching { ApiClient.settingsSub.getConversationsSettings() }
        .onSuccess { settings ->
            viewModel.settingsState.value = settings
            // A successful load clears any earlier error message.
            viewModel.selectedId.value = null
        }
        .onFailure { e ->
            viewModel.selectedId.value = PorQueFalhou.descrever(e, "carregar os ajustes de conversa") +
                " O que aparece abaixo são os valores padrão, não os desta organização."
        }
}
