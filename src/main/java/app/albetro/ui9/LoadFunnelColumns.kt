package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private suspend fun DealAutoCreationViewModel.loadFunnelColumns(pipelineId: Int) {
    // On failure the columns are cleared so none from an earlier pipeline stay on screen.
    runCatching { ApiClient.settingsSub.getPipelineColumns(pipelineId) }
        .onSuccess { cols -> _state.value = _state.value.copy(columns = cols, columnsError = null) }
        .onFailure { e ->
            _state.value = _state.value.copy(columns = emptyList(),
                columnsError = PorQueFalhou.descrever(e, "carregar as colunas do funil"))
        }
}
