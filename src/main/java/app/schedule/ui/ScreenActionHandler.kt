/*
 * Routes a selection callback to the view model, selecting a tab for kind 0 and otherwise changing
 * the list filter.
 */
package app.schedule.ui

class ScreenActionHandler(
    private val viewModel: ModerationViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.selectTab(value as InstagramTab)
            else -> {
                val filter = value as InstagramFilter
                val uiState = viewModel.uiState
                // Compares by reference, then writes the new filter into state before refreshFeed
                // runs.
                if (filter !== uiState.value.filter) {
                    uiState.value = uiState.value.copy(filter = filter)
                    viewModel.refreshFeed()
                }
            }
        }
    }
}
