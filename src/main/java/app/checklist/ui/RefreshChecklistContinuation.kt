/*
 * Suspending wrapper that only delegates to the view model's refresh.
 */
package app.checklist.ui

internal suspend fun refreshChecklistContinuation(viewModel: ChecklistViewModel) {
    viewModel.refresh()
}
