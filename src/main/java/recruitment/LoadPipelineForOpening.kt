/*
 * Loads stages for the opening's pipeline; a null opening passes a null pipeline id.
 */
package recruitment

import app.albetro.feature.recruitment.JobOpening

suspend fun loadPipelineForOpening(opening: JobOpening?, viewModel: RecruitmentViewModel) {
    viewModel.loadStages(opening?.pipelineId)
}
