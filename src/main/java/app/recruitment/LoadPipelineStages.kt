package app.recruitment

/** Carrega a pipeline e as fases da vaga selecionada. */
private class LoadPipelineStages(private val viewModel: RecruitmentViewModel) {
    suspend operator fun invoke() {
        val selectedOpening = viewModel.state.value.selectedOpening()
        // With no opening selected, loadStages receives null.
        viewModel.loadStages(selectedOpening?.pipelineId)
    }
}
