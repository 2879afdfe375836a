package app.albetro.flow

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

/**
 * Carrega as chamadas internas filtradas por `query` (ignorada com menos de 2 caracteres) e
 * guarda no estado da tela o resultado ou a causa do erro.
 */
internal suspend fun loadInternalCalls(viewModel: SearchViewModel, query: String?) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    // Queries under two characters are sent as null: "a" becomes null, "ab" is kept.
    val normalizedQuery = query?.takeIf { it.length >= 2 }
    // runCatching also catches cancellation; a cancelled load is rethrown below rather than shown as an error.
    val result = runCatching { ApiClient.internalCalls.searchInternalCalls(normalizedQuery) }
    val messageResult = result.exceptionOrNull()
    if (messageResult is CancellationException) throw messageResult
    viewModel.uiState.value = if (messageResult == null) {
        viewModel.uiState.value.copy(calls = result.getOrThrow().items, isLoading = false, error = null)
    } else {
        val describeResult = PorQueFalhou.descrever(messageResult, "carregar as chamadas")
        // A failure keeps the previously loaded calls and only replaces the error.
        viewModel.uiState.value.copy(isLoading = false, error = describeResult)
    }
}
