package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega os ajustes de conversa da organização.
 */
suspend fun LoadSettingsJob(viewModel: SettingsViewModel) {
    // On failure settingsState keeps whatever it held before.
    runCatching { ApiClient.settingsSub.getConversationsSettings() }
        .onSuccess {
            viewModel.settingsState.value = it
            // A successful load clears any earlier error message.
            viewModel.errorState.value = null
        }
        .onFailure { e ->
            // Os valores padrão continuam na tela; o aviso diz que não são os da organização.
            viewModel.errorState.value = PorQueFalhou.descrever(e, "carregar os ajustes de conversa") + " O que aparece abaixo são os valores padrão, não os desta organização."
        }
}
