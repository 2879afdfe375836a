/*
 * Asks the server to analyze one candidate again and waits for the result on the event channel.
 * The watcher starts before the HTTP call, because the reply only says the job was queued, not the
 * new score. While it waits, the candidate id is in analyzing. Afterwards the id is removed, and
 * notice or error is set from the outcome.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import realtime.EventChannel

// Pede nova analise e espera a nota mudar.
class RequestReanalysis(
    private val viewModel: RecruitmentViewModel,
    private val candidate: Candidate,
    private val job: EventChannel,
) {
    suspend operator fun invoke(): Unit = coroutineScope {
        // Comeca a observar antes de pedir a analise.
        val watcher = async(start = CoroutineStart.UNDISPATCHED) {
            PollCandidateAfterDelay(job, candidate)()
        }

        // Pede nova analise. Responde que entrou na fila, nao traz a nota.
        runCatching { ApiClient.recruitment.analyzeCandidate(candidate.id) }
            .onFailure { error ->
                watcher.cancel()
                viewModel.state.value = viewModel.state.value.copy(
                    error = PorQueFalhou.descrever(error, "pedir a reanálise do candidato"),
                )
                // coroutineScope still waits for its children after this return. The cancel above
                // keeps that wait from lasting until the timeout.
                return@coroutineScope
            }
            .onSuccess { response ->
                val current = viewModel.state.value
                // The notice text depends on whether triagem says the candidate was already
                // queued. The id is added to analyzing in both cases.
                viewModel.state.value = current.copy(
                    notice = if (response.triagem == "ja_na_fila")
                        "Este candidato já estava na fila de análise. A nota muda quando ela terminar."
                    else "Reanálise na fila. A nota muda quando ela terminar.",
                    analyzing = current.analyzing + candidate.id,
                )
            }

        // Suspends until the watcher has an outcome. If the watcher times out, the exception comes
        // out here and the code below is skipped.
        val outcome = watcher.await()
        // The id leaves analyzing before any outcome is handled.
        viewModel.state.value = viewModel.state.value.copy(
            analyzing = viewModel.state.value.analyzing - candidate.id,
        )
        when (outcome) {
            null -> {
                viewModel.state.value = viewModel.state.value.copy(
                    notice = "A reanálise de ${candidate.name} segue no servidor. A nota nova aparece quando a tela for reaberta.",
                )
            }
            AnalysisDone -> {
                viewModel.state.value = viewModel.state.value.copy(notice = null)
                // A reload brings in the new score, but only if a job is selected.
                viewModel.state.value.selectedJobId?.let { viewModel.loadCandidates(it) }
            }
            is AnalysisFailed -> {
                // The failure message goes to error and the queued notice is cleared.
                viewModel.state.value = viewModel.state.value.copy(
                    error = "Reanálise de ${candidate.name}: ${outcome.message}",
                    notice = null,
                )
            }
        }
    }
}
