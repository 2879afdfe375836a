package app.selratia

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.WaveStageUtils

/**
 * Abre a sessão da etapa e carrega a sugestão de ondas e os itens; só então libera a bancada.
 */
@Suppress("TooGenericExceptionCaught")
private suspend fun openBenchJob(self: WavePickViewModel, waveId: String, stageTitle: String) {
    self.uiState.value = self.uiState.value.copy(isOpeningBench = true, message = null)
    try {
        // A sugestão de ondas é pedida antes de abrir a sessão.
        val suggest = ApiClient.selraTia.waveSuggest(waveId, stageTitle)
        // If either call throws, nothing from the suggestion is kept; state changes only after
        // both succeed.
        val session = self.selraTiaApi.openSession(waveId, stageTitle)
        // Chaves (sku, pedido) dos itens da sessão.
        val picked = session.items.map { WaveStageUtils.stageKey(it.sku, it.orderNumber) }.toSet()
        // pickedOrders is replaced, not merged, and benchScope resets to "all" on every opening.
        self.uiState.value = self.uiState.value.copy(
            session = session.session,
            suggestedWaves = suggest.waves,
            stageTitle = suggest.stageTitle,
            pickedOrders = picked,
            benchScope = "all",
            isOpeningBench = false,
        )
    } catch (e: Throwable) {
        self.uiState.value = self.uiState.value.copy(
            isOpeningBench = false,
            benchError = PorQueFalhou.descrever(e, "abrir a bancada de separação"),
        )
    }
}
