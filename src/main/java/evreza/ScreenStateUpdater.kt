package evreza

/** Applies a UI state change of the templates screen. */
internal fun interface ScreenStateUpdater<in T : Any> {
    /** Applies the UI state change. */
    operator fun invoke(value: T)

    /**
     * Search changes never reload templates; only a changed status filter does.
     */
    companion object {
        /** Updates the search query. */
        fun searchQueryUpdater(viewModel: EvreZaViewModel) = ScreenStateUpdater<String> { value ->
            viewModel.uiState.value = viewModel.uiState.value.copy(searchQuery = value)
        }

        /** Updates the status filter and reloads templates when it changes. */
        fun statusFilterUpdater(viewModel: EvreZaViewModel) = ScreenStateUpdater<TemplateStatus> { value ->
            if (value != viewModel.uiState.value.statusFilter) {
                // The new filter is stored before loadTemplates runs. Picking the current filter
                // again does nothing.
                viewModel.uiState.value = viewModel.uiState.value.copy(statusFilter = value)
                viewModel.loadTemplates()
            }
        }
    }
}
