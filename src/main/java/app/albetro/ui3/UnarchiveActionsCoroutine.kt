/*
 * Runs unarchive, then restore, as steps for the item, then assigns a fresh copy of the UI state.
 */
package app.albetro.ui3

class UnarchiveActionsCoroutine(private val item: CurationItem, private val viewModel: CurationViewModel) {
    suspend operator fun invoke() {
        viewModel.runActions(
            listOf(CurationStep(ActionType.DESARQUIVAR, true), CurationStep(ActionType.RESTAURAR, true)),
            item,
        )
        viewModel.uiState.value = viewModel.uiState.value.copy()
    }
}
