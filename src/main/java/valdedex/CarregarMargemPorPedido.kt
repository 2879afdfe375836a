package valdedex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Carrega uma página (50 pedidos) da margem por pedido. A busca e o filtro por
 * canal vão ao servidor junto com o deslocamento da página.
 */
internal suspend fun LucroStateHolder.carregarMargemPorPedido(
    vistaAtual: VistaPorPedido,
    params: LucroUiState,
) {
    // Clears the previous error and marks the load as running; the current page stays shown until
    // the response arrives.
    _state.value = _state.value.copy(
        pedidos = vistaAtual.copy(carregando = true, erro = null),
    )
    // runCatching also catches CancellationException, so onFailure rethrows it; otherwise a
    // cancelled load would be shown as an error.
    runCatching {
        ApiClient.lucro.margemPorPedido(
            limit = 50,
            offset = vistaAtual.offset,
            days = params.days,
            platform = vistaAtual.platform,
            query = vistaAtual.q.trim().takeIf { it.isNotEmpty() },
        )
    }.onSuccess { pagina ->
        _state.value = _state.value.copy(
            pedidos = _state.value.pedidos.copy(pagina = pagina, carregando = false),
        )
    }.onFailure { e ->
        if (e is CancellationException) throw e
        _state.value = _state.value.copy(
            pedidos = _state.value.pedidos.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(e, "carregar a margem por pedido"),
            ),
        )
    }
}
