package app.selratia

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.buildStageKey

/**
 * Abre a sessão da etapa e carrega a sugestão de ondas e os itens; só então libera a bancada.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun openBenchJob(self: WavePickViewModel, waveId: String, stageTitle: String) {
    self.uiState.value = self.uiState.value.copy(isLoading = true, lastCompleted = null)
    try {
        // A sugestão de ondas é pedida antes de abrir a sessão.
        val suggest = ApiClient.selraTia.waveSuggest(waveId, stageTitle)
        // If either call throws, nothing from the suggestion is kept; state changes only after
        // both succeed.
        val session = self.selraTiaApi.openSession(waveId, stageTitle)
        // Chaves (sku, pedido) dos itens da sessão.
        val picked = session.items.map { buildStageKey(it.sku, it.orderNumber) }.toSet()
        // pickedSet is replaced, not merged, and zoneFilter resets to "all" on every opening.
        self.uiState.value = self.uiState.value.copy(
            session = session.session,
            waves = suggest.waves,
            stageTitle = suggest.stageTitle,
            pickedSet = picked,
            zoneFilter = "all",
            isLoading = false,
        )
    } catch (e: Throwable) {
        self.uiState.value = self.uiState.value.copy(
            isLoading = false,
            error = PorQueFalhou.descrever(e, "abrir a bancada de separação"),
        )
    }
}
