/*
 * Fetches the page of ready orders after the given cursor and appends it to the loaded list,
 * advancing the cursor and the page count. A failure only lowers the loading flag and sets a
 * warning.
 */
package app.kitchen.queue

import app.kitchen.queue.KitchenConstants.mergeComandas
import app.albetro.core.net.PorQueFalhou

/** Lê mais uma página dos prontos e encadeia no fim. */
internal suspend fun KitchenQueueViewModel.carregarMaisPedidos(cursor: String) {
    runCatching { loadJob.value.fetchQueue(cursor) }
        .onSuccess { pagina ->
            mutableUiState.value = mutableUiState.value.let {
                // proximo takes the new page's cursor, which may be null; paginas grows by one per
                // page, for example 2 becomes 3.
                it.copy(
                    comandas = mergeComandas(it.comandas, pagina.comandas),
                    proximo = pagina.proximo,
                    paginas = it.paginas + 1,
                    carregandoMais = false,
                )
            }
        }
        .onFailure { falha ->
            mutableUiState.value = mutableUiState.value.let {
                // comandas and proximo stay unchanged, so the same cursor can be requested again.
                it.copy(
                    carregandoMais = false,
                    aviso = PorQueFalhou.descrever(falha, "carregar mais pedidos prontos"),
                )
            }
        }
}
