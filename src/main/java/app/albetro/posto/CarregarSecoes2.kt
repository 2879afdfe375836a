/*
 * Fetches sections for the state's work center and work order, filtered by term, person and limit,
 * and stores them or the failure in state.
 */
package app.albetro.posto

import java.util.concurrent.CancellationException

suspend fun PostoViewModel.carregarSecoes2(atual: MaterialUiState, termo: String, pessoa: String, limite: Int) {
    val secoes = try {
        repositorio.buscarSecoes(atual.context.workCenterId, atual.context.workOrderId, termo, pessoa, limite)
    } catch (t: Throwable) {
        // Cancellation propagates instead of becoming an error.
        if (t is CancellationException) throw t
        atualizarEstado { if (secoesPessoa != pessoa) this else copy(erro = t.paraFrase()) }
        return
    }
    // So aplica o resultado se ainda for a busca atual.
    atualizarEstado { if (secoesPessoa != pessoa) this else copy(produtosSecoes = secoes) }
}
