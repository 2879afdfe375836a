/*
 * Loads open requisitions for Aba.ATENDER and all requisitions for any other tab. The result is
 * dispatched as ActionHandler 25 and a failure as ErrorEvent 5, while a cancellation is rethrown.
 */
package app.albetro.callbacks

import app.albetro.ui3.ActionHandler
import java.util.concurrent.CancellationException

private suspend fun loadRequisitionList(key: Aba, viewModel: PostoViewModel) {
    runCatching {
        val repository = viewModel.obterApi()
        if (key == Aba.ATENDER) repository.listarRequisicoesAbertas() else repository.listarRequisicoes()
    }.onSuccess { requisitions ->
        viewModel.aplicarAcao(ActionHandler(25, requisitions))
    }.onFailure { error ->
        if (error is CancellationException) throw error
        viewModel.aplicarAcao(
            ErrorEvent(5, error)
        )
    }
}
