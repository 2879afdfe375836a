package app.selratia

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Marca a onda como concluída no backend e reinicia o progresso local. O aviso
 * de conclusão diz quantos itens foram separados de fato — os pedidos não
 * separados continuam na etapa.
 */
object CompleteWaveAction {
    suspend operator fun invoke(viewModel: WavePickViewModel, waveId: Int, pickedCount: Int, totalCount: Int) {
        val state = viewModel.uiState
        // Failure leaves filters and session untouched; only completing and error change.
        runCatching {
            ApiClient.selraTia.completeSession(waveId)
        }.onSuccess {
            viewModel.resetFilters()
            // A zero totalCount always yields the partial message; for example, 5 of 5 is full and
            // 4 of 5 is partial.
            state.value = state.value.copy(
                completing = false,
                lastCompleted = if (totalCount > 0 && pickedCount >= totalCount) {
                    "Onda concluída — $pickedCount de $totalCount itens separados."
                } else {
                    "Onda concluída parcialmente — $pickedCount de $totalCount itens separados; " +
                        "os pedidos não separados continuam na etapa."
                },
            )
        }.onFailure { e ->
            state.value = state.value.copy(completing = false, error = PorQueFalhou.descrever(e, "concluir a onda"))
        }
    }
}
