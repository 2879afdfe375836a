/*
 * Pauses 300 ms, flags loading, then fetches products for the term and stores the list and term,
 * or an error message on failure.
 */
package app.albetro.posto

import java.util.concurrent.CancellationException

// Espera 300 ms antes de buscar.
suspend fun PostoViewModel.carregarListaComEspera(termo: String) {
    kotlinx.coroutines.delay(300L)
    atualizarEstado { copy(carregando = true, erro = null) }
    val lista = try {
        repositorio.buscarProdutos(termo, 20, true)
    } catch (t: Throwable) {
        // Cancellation is rethrown so a cancelled search ends without showing an error.
        if (t is CancellationException) throw t
        atualizarEstado {
            copy(carregando = false, erro = "Não conseguiu carregar os produtos: ${t.paraFrase()}")
        }
        return
    }
    atualizarEstado {
        copy(
            produtosBusca = lista,
            buscaTermo = termo,
            carregando = false
        )
    }
}
