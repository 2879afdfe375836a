/*
 * Loads one batch's shipments into the packing screen state. It sets isLoading, fetches the batch
 * detail, and then either stores its shipments and clears erro or stores a described failure.
 * isLoading ends false either way.
 */
package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Carrega do servidor as remessas do lote informado. */
internal suspend fun CoroutineScope.loadBatchShipments(viewModel: SelectionViewModel, batchId: Int) {
    // The cast is unchecked, so it only holds when this view model's stateFlow carries
    // BatchPackingUiState.
    @Suppress("UNCHECKED_CAST")
    val stateFlow = viewModel.stateFlow as MutableStateFlow<BatchPackingUiState>
    stateFlow.value = stateFlow.value.copy(isLoading = true)
    runCatching { ApiClient.brivoTra.getBatchDetail(batchId) }.fold(
        onSuccess = {
            stateFlow.value = stateFlow.value.copy(shipments = it.shipments, isLoading = false, erro = null)
        },
        onFailure = {
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                erro = PorQueFalhou.descrever(it, "carregar as remessas do lote"),
            )
        },
    )
}
