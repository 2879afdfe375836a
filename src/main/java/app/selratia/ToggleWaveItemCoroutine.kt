package app.selratia

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.selratia.WavePickBody
import app.albetro.feature.selratia.WaveUnpickBody

/**
 * Atualização otimista em [WavePickViewModel.pickItem]: a UI já refletiu, o resultado da
 * chamada só reconcilia — sucesso já está aplicado, falha reverte e mostra.
 */
@Suppress("FunctionName")
internal suspend fun toggleWaveItemCoroutine(
    unpick: Boolean,
    viewModel: WavePickViewModel,
    waveId: Int,
    orderNumber: String,
    itemCode: String,
    key: String,
) {
    try {
        if (unpick) {
            ApiClient.selraTia.unpick(waveId, WaveUnpickBody(orderNumber, itemCode))
        } else {
            // Each pick call sends a quantity of 1.
            ApiClient.selraTia.pick(waveId, WavePickBody(orderNumber, itemCode, 1))
        }
    } catch (e: Throwable) {
        // Revert the optimistic change: after a failed pick, picked=false removes the key, and
        // after a failed unpick, true restores it.
        viewModel.setItemPicked(key, picked = unpick)
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                error = PorQueFalhou.descrever(e, if (unpick) "desmarcar o item" else "marcar o item"),
            )
    }
}
