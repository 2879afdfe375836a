package app.recruitment

import recruitment.RecruitmentViewModel

/** Carrega a pipeline e as fases da vaga selecionada. */
private class LoadPipelineStages(private val viewModel: RecruitmentViewModel) {
    suspend operator fun invoke() {
        val selectedOpening = viewModel.state.value.findSelectedJob()
        // With no opening selected, loadStages receives null.
        viewModel.loadStages(selectedOpening?.pipelineId)
    }
}
