package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.finance.BaldeAberto
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.carregarParcelas(
    viewModel: ReceivableDetailViewModel,
    filtro: BaldeAberto,
    apenasSelecionadas: Boolean,
) {
    // Any failure becomes the open bucket's error instead of propagating to the caller.
    runCatching {
        // A null status is sent as "undeclared".
        ApiClient.financeiro.listarParcelas(
            filtro.provider,
            filtro.status ?: "undeclared",
            // three months, 50 a page
            3,
            50,
            // ao acrescentar, pula os itens já carregados
            if (apenasSelecionadas) filtro.itens.size else 0,
        )
    }.onSuccess { resposta ->
        viewModel.state.value.aberto?.let { atual ->
            // só aplica se o balde aberto ainda for o mesmo
            if (atual.provider == filtro.provider && atual.status == filtro.status) {
                // Appending keeps loaded plus fetched items; otherwise the fetched page replaces
                // the list.
                val introdutio = if (apenasSelecionadas) {
                    atual.itens + resposta.items
                } else {
                    resposta.items
                }
                // A stale response never clears carregando on a newer bucket.
                viewModel.state.value = viewModel.state.value.copy(
                    aberto = atual.copy(itens = introdutio, temMais = resposta.hasMore, carregando = false),
                )
            }
        }
    }.onFailure { e ->
        viewModel.state.value.aberto?.let { atual ->
            // só aplica se o balde aberto ainda for o mesmo
            if (atual.provider == filtro.provider && atual.status == filtro.status) {
                viewModel.state.value = viewModel.state.value.copy(
                    aberto = atual.copy(carregando = false, erro = PorQueFalhou.descrever(e, "carregar as parcelas")),
                )
            }
        }
    }
}
