/*
 * Fetches fulfillment batches for the selected status filter into the batch list state. The state
 * is marked loading before the request, and afterwards holds either the new batches or a described
 * error. The wrapper class lets this load be passed as a suspend function of a scope.
 */
package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun CoroutineScope.loadBatches(viewModel: StateViewModel) {
    @Suppress("UNCHECKED_CAST")
    val stateFlow = viewModel.stateFlow as MutableStateFlow<BrivoTraUiState>
    stateFlow.value = stateFlow.value.copy(isLoading = true)
    // The filter is read from state when loading starts, so its value goes to the API as it stands
    // at that moment.
    val statusFilter = stateFlow.value.statusFilter.value
    // A successful load also clears erro, so an older failure message does not remain beside fresh
    // batches.
    runCatching { ApiClient.brivoTra.listFulfillmentBatches(statusFilter) }.fold(
        onSuccess = { stateFlow.value = stateFlow.value.copy(batches = it, isLoading = false, erro = null) },
        onFailure = {
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                erro = PorQueFalhou.descrever(it, "carregar os lotes"),
            )
        },
    )
}

/** The coroutine that [StateViewModel.refreshState] launches: it runs [loadBatches]. */
class LoadBatchesCoroutine(private val viewModel: StateViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadBatches(viewModel)
}
