package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadBatches(viewModel: BrivoTraViewModel) {
    val stateFlow = viewModel.uiState
    // isLoading goes true before the request; both outcomes set it back to false.
    stateFlow.value = stateFlow.value.copy(isLoading = true)
    // Filter is read once here; changing it mid-request does not affect this load.
    val statusFilter = stateFlow.value.statusFilter.value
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
