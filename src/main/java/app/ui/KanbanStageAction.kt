/*
 * Handler for one Kanban column. By tipo, it retries the column's load (0), loads more (1), or
 * moves the column backwards (2) or forwards (any other value) through OrdersViewModel.
 */
package app.ui

internal class KanbanStageAction(
    private val viewModel: OrdersViewModel,
    private val stage: String,
    private val tipo: Int,
) : () -> Unit {
    override fun invoke() {
        when (tipo) {
            // loadMoreStage returns early while a column has a recorded error, so the error must
            // be removed first or the retry does nothing.
            0 -> {
                // Limpa o erro da coluna antes de tentar carregá-la de novo.
                val current = viewModel.state.value
                val stageErrors = viewModel.state.value.stageErrors - stage
                viewModel.state.value = current.copy(stageErrors = stageErrors)
                viewModel.loadMoreStage(stage)
            }

            1 -> viewModel.loadMoreStage(stage)
            2 -> viewModel.moveStage(stage, true)
            else -> viewModel.moveStage(stage, false)
        }
    }
}
