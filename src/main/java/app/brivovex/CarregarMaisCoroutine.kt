package app.brivovex

import app.albetro.core.net.PorQueFalhou
import app.albetro.core.net.ApiClient

/**
 * Puxa a página seguinte da fila.
 *
 * Em caso de erro, a lista já carregada continua e o motivo fica em
 * erroDaPaginaSeguinte.
 */
internal suspend fun ReceivablesViewModel.carregarMais(estadoInicial: BrivovexUiState, cursor: String) {
    // On success the current state.value is read again instead of estadoInicial, so changes made
    // while the request ran are kept. New items go after the existing ones, and the cursor
    // becomes null when hasMore is false, which ends paging.
    runCatching {
        // The period comes from estadoInicial, the state when this load began.
        ApiClient.financeiro.buscarInboxDaBrivovex(
            normalizeDate(estadoInicial.de),
            normalizeDate(estadoInicial.ate),
            cursor,
            50,
        )
    }.fold(
        onSuccess = { pagina ->
            val atual = state.value
            // Só entram os itens cujos IDs ainda não estão na lista.
            val jaConhecidos = atual.itens.orEmpty().mapTo(HashSet()) { it.transaction.id }
            val novos = pagina.items.filter { it.transaction.id !in jaConhecidos }
            state.value =
                atual.copy(
                    itens = atual.itens.orEmpty() + novos,
                    cursor = pagina.nextCursor.takeIf { pagina.hasMore },
                    carregandoMais = false,
                )
        },
        onFailure = { erro ->
            state.value = state.value.copy(
                carregandoMais = false,
                erroDaPaginaSeguinte = PorQueFalhou.descrever(erro, "carregar mais lançamentos"),
            )
        },
    )
}
