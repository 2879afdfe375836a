package app.recruitment

import app.albetro.feature.recruitment.Candidate
import generation.GenerationStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Abre o stream, roda a reanálise e, no fim (com ou sem erro), fecha o stream e tira o
 * candidato do conjunto em reanálise.
 */
private class RunReanalysisJob(
    private val viewModel: RecruitmentViewModel,
    private val candidate: Candidate,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = GenerationStream()
        job.startListening(originId = "job")
        // finally runs on success, early return, error and cancellation, so the stream is always
        // stopped and the id removed.
        try {
            // coroutineScope waits for every child, including the stream-watching async, before
            // finally runs.
            coroutineScope { RequestReanalysisAction(viewModel, candidate, job)(this) }
        } finally {
            job.stop()
            viewModel.state.value = viewModel.state.value.copy(
                candidatosReanalisando = viewModel.state.value.candidatosReanalisando - candidate.id,
            )
        }
    }
}
