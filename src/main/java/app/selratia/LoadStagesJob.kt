package app.selratia

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.toStageItems

/**
 * Carrega as etapas do quadro escolhido e pré-seleciona a primeira.
 */
internal suspend fun loadStagesJob(self: WavePickViewModel, waveId: String) {
    // Troca o quadro: as etapas e a etapa anterior somem enquanto as etapas carregam.
    self.uiState.value = self.uiState.value.copy(error = null, stages = emptyList(), stageCode = null, loadingOptions = true)
    try {
        // Converte a resposta nos itens de etapa.
        val formatted = ApiClient.selraTia.listStages(waveId)
        val stages = toStageItems(formatted)
        // O usuário pode ter trocado o quadro enquanto isso voava.
        if (self.uiState.value.platform != waveId) {
            return
        }
        // Preselects the first stage; when the list is empty, stage stays null.
        self.uiState.value = self.uiState.value.copy(
            stages = stages,
            stageCode = stages.firstOrNull()?.id,
            loadingOptions = false,
        )
    } catch (e: Throwable) {
        // An error from a request for a board no longer selected must not overwrite the current
        // state, same as on success.
        if (self.uiState.value.platform != waveId) {
            return
        }
        self.uiState.value = self.uiState.value.copy(
            error = PorQueFalhou.descrever(e, "carregar as etapas do quadro"),
            loadingOptions = false,
        )
    }
}
