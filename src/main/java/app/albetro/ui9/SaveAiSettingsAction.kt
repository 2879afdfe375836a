/*
 * Sends the AI settings map to the API. If the call fails, the owner's state is set back to the
 * given payload and a described error with a fixed suffix is stored. On success the state is left
 * unchanged.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.AiSettingsPayload
import kotlinx.coroutines.CoroutineScope

internal class SaveAiSettingsAction(val owner:  AiSettingsViewModel, val settingsMap: Map<String, Any?>, val payload: AiSettingsPayload) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            ApiClient.settingsSub.updateAiSettings(settingsMap)
        }.onFailure { e ->
            owner._state.value = owner._state.value.copy(
                settings = payload,
                settingsError = PorQueFalhou.descrever(e, "salvar o ajuste") + " Ele continua como estava."
            )
        }
    }
}
