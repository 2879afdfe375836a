/*
 * Requests reanalysis of one candidate while a listener watches the stream for the outcome. It
 * then sets an info or error message and, unless the outcome is a failure, reloads the selected
 * opening's candidates. The candidate's id stays in the reanalysing set from the queued request
 * until the stream's result arrives.
 */
package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import generation.GenerationStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * Pede a reanálise do candidato e espera o desfecho acompanhado pelo stream: marca o candidato
 * como em reanálise enquanto espera e, no fim, mostra o resultado (ou recarrega os candidatos
 * da vaga selecionada quando deu certo).
 */
private class RequestReanalysisAction(
    private val viewModel: RecruitmentViewModel,
    private val candidate: Candidate,
    private val job: GenerationStream,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs the listener in this thread up to its first suspension before the
        // analysis request below is sent.
        val scoreFromSse = scope.async(start = CoroutineStart.UNDISPATCHED) { PollCandidate(job, candidate)(this) }

        // If the request throws, the listener is cancelled and only the error is shown. The
        // candidate is never marked as reanalysing.
        val reanalise = runCatching { ApiClient.recruitment.analyzeCandidate(candidate.id) }
            .getOrElse { erro ->
                scoreFromSse.cancel()
                viewModel.state.value = viewModel.state.value.copy(
                    recrutamentoErro = PorQueFalhou.descrever(erro, "pedir a reanálise do candidato"),
                )
                return
            }

        // A triage value of "ja_na_fila" picks the already-queued message; any other value picks
        // the plain queued message.
        viewModel.state.value = viewModel.state.value.copy(
            recrutamentoInfo = if (reanalise.triagem == "ja_na_fila") {
                "Este candidato já estava na fila de análise. A nota muda quando ela terminar."
            } else {
                "Reanálise na fila. A nota muda quando ela terminar."
            },
            candidatosReanalisando = viewModel.state.value.candidatosReanalisando + candidate.id,
        )

        val finalStatus = scoreFromSse.await()
        viewModel.state.value = viewModel.state.value.copy(
            candidatosReanalisando = viewModel.state.value.candidatosReanalisando - candidate.id,
        )

        // A null result leaves a still-pending message. Any result that is not ReanalysisFailed
        // clears the message and reloads candidates when an opening is selected.
        when (finalStatus) {
            null -> viewModel.state.value = viewModel.state.value.copy(
                recrutamentoInfo = "A reanálise de ${candidate.name} segue no servidor. A nota nova aparece quando a tela for reaberta.",
            )
            !is ReanalysisFailed -> {
                viewModel.state.value = viewModel.state.value.copy(recrutamentoInfo = null)
                viewModel.state.value.selectedJobOpeningId?.let { viewModel.loadCandidates(it) }
            }
            is ReanalysisFailed ->
                viewModel.state.value = viewModel.state.value.copy(
                    recrutamentoErro = "Reanálise de ${candidate.name}: ${finalStatus.reason}",
                    recrutamentoInfo = null,
                )
        }
    }
}
