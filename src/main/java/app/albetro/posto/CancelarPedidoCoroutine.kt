/*
 * Sends a cancellation for a request with the reason trimmed from the UI state, then applies the
 * outcome to the state and reloads the request.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.CorpoDoCancelamento
import kotlin.coroutines.cancellation.CancellationException

suspend fun PostoViewModel.cancelarPedidoCoroutine(pedidoId: Int, uiState: MaterialUiState) {
    val resultado = runCatching { this.repositorio.cancelarRequisicao(pedidoId, CorpoDoCancelamento(uiState.reason.trim())) }
    resultado.fold(
        onSuccess = { cancelamentoFeito ->
            if (cancelamentoFeito.ok == true) {
                this.atualizarEstado(RetiradaLambda(0))
                this.carregarRequisicao()
            } else {
                this.atualizarEstado(RetiradaLambda(1))
                this.carregarRequisicao()
            }
        },
        onFailure = { th ->
            if (th is CancellationException) throw th
            this.atualizarEstado(EventoDeFalha(3, th))
        }
    )
}
