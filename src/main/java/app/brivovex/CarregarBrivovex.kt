/*
 * Loads the reconciliation screen through three backend calls in a fixed order: tenant rules, the
 * first inbox page, then pending write-offs. Each result or error is copied into the shared
 * viewModel.state. Each call sits in its own runCatching, so one failure does not stop the next.
 * carregando brackets the whole sequence.
 */
package app.brivovex

import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

// ─── carregamento ───────────────────────────────────────────────────────────

internal suspend fun CoroutineScope.carregarBrivovex(viewModel: ReceivablesViewModel) {
    // Clears all three error fields before any request, so errors from an earlier load do not
    // linger next to fresh data.
    viewModel.state.value = viewModel.state.value.copy(carregando = true, erro = null, erroDaPaginaSeguinte = null)

    // O limiar vem das regras da conciliação. Falhar aqui não derruba a tela:
    // o limiar atual é mantido.
    runCatching { ApiClient.financeiro.buscarRegrasDaBrivovex() }
        .onSuccess { regras -> viewModel.state.value = viewModel.state.value.copy(limiarDoTenant = regras.effective?.suggestionThreshold ?: viewModel.state.value.limiarDoTenant) }

    // Asks for the first page with no cursor and a page size of 50. The cursor is kept only when
    // hasMore is set, so a null cursor means there is no further page.
    runCatching {
        ApiClient.financeiro.buscarInboxDaBrivovex(
            normalizeDate(viewModel.state.value.de),
            normalizeDate(viewModel.state.value.ate),
            null,
            50,
        )
    }
        .onSuccess { inbox ->
            viewModel.state.value = viewModel.state.value.copy(itens = inbox.items, semPermissao = false, cursor = if (inbox.hasMore) inbox.nextCursor else null)
        }
        .onFailure { e ->
            // 403 tem estado próprio — não é um vazio, é falta de permissão.
            viewModel.state.value = viewModel.state.value.copy(
                erro = app.albetro.core.net.PorQueFalhou.descrever(e, "carregar a fila de concilia\u00e7\u00e3o"),
                semPermissao = (e as? HttpException)?.code() == 403,
            )
        }

    // A write-off failure goes only to erroDasBaixas, so the inbox items and its erro are left as
    // they were.
    runCatching { ApiClient.financeiro.listarBaixasPendentes(50) }
        .onSuccess { viewModel.state.value = viewModel.state.value.copy(baixas = it.items, erroDasBaixas = null) }
        .onFailure { e ->
            viewModel.state.value = viewModel.state.value.copy(erroDasBaixas = app.albetro.core.net.PorQueFalhou.descrever(e, "carregar as baixas pendentes"))
        }

    // Runs after all three calls whatever their outcome, because each failure is caught by its own
    // runCatching.
    viewModel.state.value = viewModel.state.value.copy(carregando = false)
}
