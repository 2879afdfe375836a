/*
 * Creates an event channel subscribed to "job" and runs RequestReanalysis with it. In finally it
 * closes the channel and removes the candidate from analyzing. Both happen on success, on failure
 * and on cancellation.
 */
package recruitment

import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.coroutineScope
import realtime.EventChannel

// Pede a nota nova e espera ela voltar.
class RunReanalysisJob(
    private val viewModel: RecruitmentViewModel,
    private val candidate: Candidate,
) {
    suspend operator fun invoke() {
        val job = EventChannel()
        job.subscribe("job")
        try {
            coroutineScope {
                RequestReanalysis(viewModel, candidate, job)()
            }
        } finally {
            job.close()
            val s = viewModel.state
            s.value = s.value.copy(analyzing = s.value.analyzing - candidate.id)
        }
    }
}
