/*
 * Loads a batch's pick list from the API into the view model's state, setting isLoading first and
 * clearing it whichever way the call ends.
 */
package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun loadBatchPickListAction(
    viewModel: BatchPickListViewModel,
    batchId: Int,
) {
    viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)

    // On failure the previous pickList is kept and erro gets a readable message; success replaces
    // the list and clears erro.
    runCatching {
        ApiClient.brivoTra.getBatchPicklist(batchId)
    }.onSuccess { response ->
        viewModel._uiState.value = viewModel._uiState.value.copy(
            pickList = response.pickList,
            isLoading = false,
            erro = null,
        )
    }.onFailure { throwable ->
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoading = false,
            erro = PorQueFalhou.descrever(throwable, "carregar a lista de separação"),
        )
    }
}
