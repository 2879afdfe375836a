/*
 * Reloads stages only when the pipeline id differs, including null versus non-null.
 */
package recruitment

suspend fun updatePipelineIfChanged(
    pipelineId: Long?,
    currentPipelineId: Long?,
    viewModel: RecruitmentViewModel
) {
    if (pipelineId != currentPipelineId) {
        viewModel.loadStages(pipelineId)
    }
}
