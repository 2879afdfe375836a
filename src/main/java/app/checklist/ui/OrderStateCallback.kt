/*
 * Zero-argument callback for one kanban stage that dispatches on kind to load more items or move
 * the stage.
 */
package app.checklist.ui

class OrderStateCallback(private val viewModel: OrdersViewModel, private val stage: String, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Retry path: drops the stage's recorded failure, then loads more like kind 1.
                viewModel._state.value = viewModel._state.value.copy(kanbanStageFailures = viewModel._state.value.kanbanStageFailures - stage)
                viewModel.loadMoreInStage(stage)
            }
            1 -> viewModel.loadMoreInStage(stage)
            2 -> viewModel.moveKanbanStage(stage, true)
            else -> viewModel.moveKanbanStage(stage, false)
        }
    }
}
