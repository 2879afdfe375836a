package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.DealAutoCreationSettings

/**
 * previousSettings is only used to roll back on failure. On success the settings in state are left
 * as they are.
 */
private suspend fun DealAutoCreationViewModel.saveDealAutoCreationSettings(updates: Map<String, Any?>, previousSettings: DealAutoCreationSettings) {
    runCatching { ApiClient.settingsSub.patchDealAutoCreationSettings(updates) }
        .onSuccess { _state.value = _state.value.copy(gestureError = null) }
        .onFailure { e ->
            // Se não salvou, volta o valor anterior e avisa.
            _state.value = _state.value.copy(
                settings = previousSettings,
                gestureError = "${PorQueFalhou.descrever(e, "salvar o ajuste")} O ajuste voltou ao valor anterior."
            )
        }
}
