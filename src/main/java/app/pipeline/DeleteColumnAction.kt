/*
 * Deletes a column on the server, then either reloads the deals of the selected pipeline or shows
 * the failure message as a toast.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.CoroutineScope

class DeleteColumnAction(
    val viewModel: PipelineViewModel,
    val column: PipelineColumn,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            ApiClient.pipeline.deleteColumn(column.id)
        }
        val failure = viewModel.describeFailure(result, "excluir a coluna")
        val stateFlow = viewModel.mutableState
        // A null description counts as success; with no pipeline selected, success changes no
        // state.
        if (failure == null) {
            val selectedId = stateFlow.value.selectedPipelineId
            if (selectedId != null) {
                viewModel.loadDeals(selectedId)
                return
            }
        } else {
            stateFlow.value = stateFlow.value.copy(toast = failure)
        }
    }
}
