/*
 * Sends a batch status change and reports progress through isUpdating on the pick-list state.
 */
package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.brivotra.BatchStatusBody

/**
 * Atualiza o status do batch e, em sucesso, chama [onSuccess].
 * Erros populam `erroDeGesto`, sem mexer em `erro`.
 */
suspend fun updateBatchStatusAction(
    viewModel: BatchPickListViewModel,
    batchId: Int,
    newStatus: String,
    onSuccess: () -> Unit,
) {
    // A previous gesture error is cleared up front so an old message is not shown during the new
    // attempt.
    viewModel._uiState.value = viewModel._uiState.value.copy(isUpdating = true, erroDeGesto = null)
    val error = runCatching {
        ApiClient.brivoTra.updateBatchStatus(batchId, BatchStatusBody(status = newStatus))
    }.exceptionOrNull()

    if (error == null) {
        // isUpdating is reset before onSuccess runs, so the callback sees the state already
        // settled.
        viewModel._uiState.value = viewModel._uiState.value.copy(isUpdating = false)
        onSuccess()
    } else {
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isUpdating = false,
            erroDeGesto = PorQueFalhou.descrever(error, "atualizar o lote"),
        )
    }
}
