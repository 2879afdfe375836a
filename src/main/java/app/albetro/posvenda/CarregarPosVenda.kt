/*
 * Loads the post-sale inbox rows into the view model's UI state while the counts are fetched at
 * the same time. The state is first marked as loading with any old error cleared. It then ends
 * with either a failure message or the new rows and counts.
 */
package app.albetro.posvenda

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** A fila e, numa corrotina paralela, as contagens. [carregarContagens] não propaga erro: sem contagens novas, ficam as
 * que o estado já tinha. */
internal suspend fun PosVendaInboxViewModel.carregar(scope: CoroutineScope, estadoInicial: PosVendaUiState) {
    _uiState.value = _uiState.value.copy(loading = true, erro = null)
    val contagens = scope.async { carregarContagens() }
    val recebida = runCatching {
        // incluirTudo is "1" only when onlyOverdue is true, otherwise null; a search that is blank
        // after trimming is sent as null, and " pneu " is sent as "pneu".
        ApiClient.posVenda.listInbox(incluirTudo = estadoInicial.onlyOverdue.takeIf { it }?.let { "1" }, busca = estadoInicial.busca.trim().ifEmpty { null })
    }.getOrElse { erro ->
        if (erro is CancellationException) throw erro
        // Cancellation was rethrown just above, so only real failures reach this point; the rows
        // already in state are kept.
        _uiState.value = _uiState.value.copy(loading = false, erro = PorQueFalhou.descrever(erro, "carregar o pós-venda"))
        return
    }
    val contagensNovas = contagens.await()
    // State is reread after the await because it may have changed while this coroutine was
    // suspended.
    val doEstadoAtual = _uiState.value
    _uiState.value = doEstadoAtual.copy(linhas = recebida, loading = false, contagens = contagensNovas ?: doEstadoAtual.contagens)
}
