/*
 * Loads one page of per-order margin into _uiState.pedidos. It marks the page as loading first,
 * then stores either the page or an error message.
 */
package lucro

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/** Carrega a página da margem por pedido para a plataforma escolhida. */
internal suspend fun LucroViewModel.loadMargemPorPedido(pedidos: VistaPorPedido, dias: Int) {
    _uiState.value = _uiState.value.copy(pedidos = pedidos.copy(carregando = true, erro = null))
    val pagina = try {
        // Página de 50 pedidos; a busca vazia vai como nula.
        ApiClient.lucro.marginByOrder(
            dias, 50, pedidos.offset, pedidos.platform,
            pedidos.q.trim().ifBlank { null },
        )
    } catch (exception: Throwable) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of showing an error.
        if (exception is CancellationException) throw exception
        _uiState.value = _uiState.value.copy(
            pedidos = _uiState.value.pedidos.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(exception, "carregar a margem por pedido"),
            ),
        )
        return
    }
    // Re-reads pedidos from state, so edits made while the request ran are kept.
    _uiState.value = _uiState.value.copy(pedidos = _uiState.value.pedidos.copy(carregando = false, pagina = pagina))
}
