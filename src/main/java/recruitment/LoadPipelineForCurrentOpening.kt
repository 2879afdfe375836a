/*
 * Reloads stages for the selected job's pipeline, or passes null when none is found.
 */
package recruitment

suspend fun loadPipelineForCurrentOpening(viewModel: RecruitmentViewModel) {
    val opening = viewModel.state.value.findSelectedJob()
    viewModel.loadStages(opening?.pipelineId)
}
