package app.selratia

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.selratia.WavePickBody

/**
 * Marca o item na separação; se falhar, desfaz a marcação local e mostra o erro.
 */
private suspend fun markItemJob(
    self: WavePickViewModel,
    pickId: Int,
    waveId: String,
    sku: String,
    orderNumber: String,
) {
    // The item is already marked locally; on any failure the mark is undone and the reason goes to
    // error.
    try {
        self.selraTiaApi.pick(pickId, WavePickBody(waveId, sku, 1))
    } catch (e: Throwable) {
        // Desfaz a marcação local do item.
        self.setItemPicked(orderNumber, false)
        self.uiState.value = self.uiState.value.copy(error = PorQueFalhou.descrever(e, "marcar o item"))
    }
}
