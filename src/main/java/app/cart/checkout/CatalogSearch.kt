package app.cart.checkout

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

/**
 * Busca no catálogo pelo texto informado e publica os resultados; na falha,
 * a lista fica vazia e o motivo vai para [errorMessage].
 */
class CatalogSearch(
    private val fetch: suspend (String) -> List<CatalogResult>,
    private val query: String,
    private val results: MutableState<List<CatalogResult>>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun run() {
        // A failure empties the list, so earlier results never sit beside the error.
        runCatching { fetch(query) }
            .onSuccess { results.value = it }
            .onFailure { e ->
                if (e is CancellationException) {
                    loading.value = false
                    throw e
                }
                results.value = emptyList()
                errorMessage.value = PorQueFalhou.descrever(e, "buscar no catálogo")
            }
        // This runs after either outcome, so loading always ends once the fetch returns or fails.
        loading.value = false
    }
}
