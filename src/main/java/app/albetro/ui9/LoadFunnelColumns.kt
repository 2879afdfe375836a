/*
 * Loads one pipeline's columns from the settings API into the view model's state.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun DealAutoCreationViewModel.loadFunnelColumns(pipelineId: Int) {
    // On failure the list is emptied, so columns from an earlier pipeline are not left beside the
    // error.
    runCatching { ApiClient.settings.getPipelineColumns(pipelineId) }
        .onSuccess { cols -> _state.value = _state.value.copy(columns = cols, erroDasColunas = null) }
        .onFailure { e ->
            _state.value = _state.value.copy(columns = emptyList(),
                erroDasColunas = PorQueFalhou.descrever(e, "carregar as colunas do funil"))
        }
}
