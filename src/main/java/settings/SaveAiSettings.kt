/*
 * Sends the AI settings map to the API. Only when that call throws does it update the view model's
 * state, putting a described error plus a fixed sentence into gestureError and setting settings to
 * the given payload. On success, state is left untouched.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiSettingsPayload
import app.albetro.ui9.AiSettingsViewModel

suspend fun saveAiSettings(viewModel: AiSettingsViewModel, payloadMap: Map<String, Any?>, payload: AiSettingsPayload) {
    val result = runCatching {
        ApiClient.settingsSub.updateAiSettings(payloadMap)
    }
    // On failure, put the previous settings back and report the error.
    result.onFailure { error ->
        val current = viewModel._state.value
        // copy keeps every other state field as it was.
        viewModel._state.value =
            current.copy(
                gestureError = "${PorQueFalhou.descrever(error, "salvar o ajuste")} Ele continua como estava.",
                settings = payload,
            )
    }
}
