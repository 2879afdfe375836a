/*
 * Cancels a requisition item through the API, sending the reason with surrounding whitespace
 * trimmed. It then reports the result to the view model as StatusEvent 2 when the response's ok is
 * true and StatusEvent 3 otherwise, and reloads the detail after each event.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.CorpoDoCancelamento
import kotlin.coroutines.cancellation.CancellationException

private suspend fun cancelRequisitionJob(
    viewModel: PostoViewModel,
    itemId: Long,
    selectedItem: PegarMaterialUiState,
) {
    // Any exception other than cancellation skips the reload and is reported as ErrorEvent 4.
    runCatching {
        val repository = viewModel.obterApi()
        val body = CorpoDoCancelamento(selectedItem.reason.trim())
        repository.cancelarRequisicao(itemId, body)
    }.onSuccess { response ->
        if (response.ok == true) {
            viewModel.aplicarAcao(
                StatusEvent(
                    2
                )
            )
            viewModel.carregarDetalhe()
        } else {
            // A false or null ok both land here, and the detail is reloaded just as on success.
            viewModel.aplicarAcao(
                StatusEvent(
                    3
                )
            )
            viewModel.carregarDetalhe()
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        viewModel.aplicarAcao(ErrorEvent(4, error))
    }
}
