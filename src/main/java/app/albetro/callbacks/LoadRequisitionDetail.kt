/*
 * Fetches a requisition's detail and reports it as EventoFotoGravada 1, or reports a failure as
 * EventoFotoGravada 2, then recalculates state. A cancellation is rethrown, which skips the
 * recalculation.
 */
package app.albetro.callbacks

import app.albetro.model.EventoFotoGravada
import app.kiosk.TextNormalizer
import kotlin.coroutines.cancellation.CancellationException

private suspend fun loadRequisitionDetail(
    viewModel: PostoViewModel,
    itemId: Long,
) {
    runCatching {
        val repository = viewModel.obterApi()
        // The second argument is an id derived from contexto only when both postoFixo and contexto
        // are non-null; otherwise it is null.
        repository.getRequisicao(
            itemId,
            viewModel.estado.value.postoFixo?.let { viewModel.contexto?.let { TextNormalizer.obterId(it) } },
        )
    }.onSuccess { response ->
        viewModel.aplicarAcao(EventoFotoGravada(1, itemId, response))
    }.onFailure { error ->
        if (error is CancellationException) throw error
        viewModel.aplicarAcao(EventoFotoGravada(2, itemId, error))
    }
    viewModel.recalcularEstado()
}
