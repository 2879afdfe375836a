package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiSettingsPayload

/**
 * The payload is written back only on failure; success leaves the state untouched.
 */
suspend fun saveAiSettings(viewModel: AiSettingsViewModel, payloadMap: Map<String, Any?>, payload: AiSettingsPayload) {
    val result = runCatching {
        ApiClient.settingsSub.updateAiSettings(payloadMap)
    }
    // On failure, put the previous settings back and report the error.
    result.onFailure { error ->
        val current = viewModel.state.value
        // The message tells the user the setting kept its previous value.
        viewModel.state.value =
            current.copy(
                erroDeGesto = "${PorQueFalhou.descrever(error, "salvar o ajuste")} Ele continua como estava.",
                settings = payload,
            )
    }
}
