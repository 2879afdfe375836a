/*
 * Sends a partial settings update. If it fails, it puts back the settings passed in and sets
 * erroDeGesto.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.DealAutoCreationSettings

/**
 * On success it only clears erroDeGesto and leaves settings as state already holds them. On
 * failure it replaces them with previousSettings.
 */
internal suspend fun DealAutoCreationViewModel.saveDealAutoCreationSettings(updates: Map<String, Any?>, previousSettings: DealAutoCreationSettings) {
    runCatching { ApiClient.settings.patchDealAutoCreationSettings(updates) }
        .onSuccess { _state.value = _state.value.copy(erroDeGesto = null) }
        .onFailure { e ->
            // Se não salvou, volta o valor anterior e avisa.
            _state.value = _state.value.copy(
                settings = previousSettings,
                erroDeGesto = "${PorQueFalhou.descrever(e, "salvar o ajuste")} O ajuste voltou ao valor anterior."
            )
        }
}
