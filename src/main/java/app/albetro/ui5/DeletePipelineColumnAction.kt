/*
 * Deletes one pipeline column through the API. It then either reloads the currently selected
 * pipeline or shows the failure as a toast.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.PipelineColumn
import kotlinx.coroutines.CoroutineScope

class DeletePipelineColumnAction(
    private val viewModel: PipelineViewModel,
    private val column: PipelineColumn
) {
    suspend fun CoroutineScope.invoke() {
        val result = runCatching {
            ApiClient.pipeline.deleteColumn(column.id)
        }
        // A null message is treated as success. Any text is shown as the toast instead, and
        // nothing is reloaded.
        val error = viewModel.failureMessage(result, "excluir a coluna")
        if (error == null) {
            // With no pipeline selected, nothing is reloaded.
            viewModel._state.value.selectedPipelineId?.let { viewModel.loadPipeline(it) }
        } else {
            viewModel._state.value = viewModel._state.value.copy(toast = error)
        }
    }
}
