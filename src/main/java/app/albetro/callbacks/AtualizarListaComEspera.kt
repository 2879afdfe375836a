/*
 * Debounced search: after a pause it sets the loading flag, fetches the request list for the term,
 * and stores either the list with its term or the failure.
 */
package app.albetro.callbacks

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Atualiza a fila com o termo de busca, após uma pausa de 300 ms. */
internal class AtualizarListaComEspera {
    @Suppress("unused")
    suspend operator fun invoke(viewModel: PostoViewModel, termoDeBusca: String) {
        // If the coroutine is cancelled during the pause, delay throws before any state change.
        delay(300L)
        viewModel.atualizar { it.copy(carregando = true) }
        // Cancellation is rethrown so it is never shown as a list failure.
        runCatching { viewModel.api.listar(termoDeBusca, 20, true) }.fold(
            onSuccess = { lista ->
                viewModel.atualizar { it.copy(requisicoes = lista, busca = termoDeBusca, carregando = false) }
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                viewModel.atualizar { it.copy(carregando = false, falhaDaLista = e) }
            },
        )
    }
}
