/*
 * Starts stage loading and candidate loading concurrently in the given scope, then suspends until
 * both launched jobs have finished.
 */
package recruitment

import app.albetro.feature.recruitment.JobOpening
import kotlinx.coroutines.launch

suspend fun loadOpeningDetails(
    opening: JobOpening?,
    viewModel: RecruitmentViewModel,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    val pipelineJob = scope.launch { loadPipelineForOpening(opening, viewModel) }
    val candidatesJob = scope.launch { selectOpeningIfPresent(opening, viewModel) }
    pipelineJob.join()
    candidatesJob.join()
}
