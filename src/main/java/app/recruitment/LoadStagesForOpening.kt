/*
 * Loads the stages for the pipeline of the given opening, passing null when there is no opening.
 */
package app.recruitment

import app.albetro.feature.recruitment.JobOpening
import recruitment.RecruitmentViewModel

private class LoadStagesForOpening(
    private val viewModel: RecruitmentViewModel,
    private val opening: JobOpening?,
) {
    suspend operator fun invoke() {
        viewModel.loadStages(opening?.pipelineId)
    }
}
