/*
 * Asks the server to refresh the Instagram diagnosis for the given number of days, then follows
 * the returned job and records the outcome in uiState. It marks the diagnosis as pending and
 * starts a tracker on "job". It then polls the status once; if the state is not terminal, it waits
 * for the job's event and polls one more time. The finally stops the tracker on every way out of
 * the try, returns included. The last poll then becomes a diagnosis, the server's error, or a
 * fallback message.
 */
package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramDiagnosisRefreshBody
import app.albetro.ui4.SummaryFormatter
import generation.GenerationStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class RequestDiagnosisJob(
    private val viewModel: ModerationViewModel,
    private val days: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value =
            state.value.copy(diagnosisPending = true, diagnosisError = null)
        val tracker = GenerationStream()
        tracker.startListening("job")
        val final =
            try {
                val jobId =
                    runCatching {
                        ApiClient.instagram.refreshDiagnosis(
                            InstagramDiagnosisRefreshBody(days),
                        ).jobId
                    }
                // Throws if the scope was cancelled during the request, so no state is written
                // after cancellation. The finally still stops the tracker.
                scope.ensureActive()
                val start = jobId.getOrElse { e ->
                    state.value =
                        state.value.copy(
                            diagnosisPending = false,
                            diagnosisError = PorQueFalhou.descrever(e, "pedir o diagnóstico"),
                        )
                    return
                }
                // A request can succeed and still return no jobId. Without an id there is nothing
                // to poll, so this is reported as its own error.
                if (start == null) {
                    state.value =
                        state.value.copy(
                            diagnosisPending = false,
                            diagnosisError =
                                "O servidor aceitou o pedido do diagnóstico, mas não devolveu o job. Tente regerar.",
                        )
                    return
                }
                // A failed status call yields null here. That null then goes through the terminal
                // check and, unless the set holds null, leads to the wait.
                var polled = runCatching { viewModel.instagramApi().getDiagnosisStatus(start) }.getOrNull()
                // Ainda em andamento: espera o evento do job e consulta de novo.
                if (polled?.state !in ModerationViewModel.TERMINAL_STATUSES) {
                    // Waits once for the job's event with the limit 90L. Exactly one more poll
                    // follows, whatever it returns, and a failed poll again becomes null.
                    tracker.awaitResult(start, "instagram:diagnosis", 90L)
                    polled = runCatching { viewModel.instagramApi().getDiagnosisStatus(start) }.getOrNull()
                }
                polled
            } finally {
                tracker.stop()
            }
        scope.ensureActive()
        val result = final?.result?.data
        val diagnosis = SummaryFormatter.buildSummary(result?.diagnosis)
        state.value =
            when {
                final?.state == "completed" && diagnosis != null ->
                    state.value.copy(
                        diagnosisPending = false,
                        diagnosis = diagnosis,
                        diagnosisGeneratedAt = result?.generatedAt,
                    )
                final?.state == "failed" ->
                    state.value.copy(
                        diagnosisPending = false,
                        diagnosisError = final?.error ?: "Falha ao gerar o diagnóstico.",
                    )
                final?.state == "completed" ->
                    state.value.copy(
                        diagnosisPending = false,
                        diagnosisError = "A IA não devolveu um diagnóstico legível. Tente regerar.",
                    )
                else ->
                    state.value.copy(
                        diagnosisPending = false,
                        diagnosisError = "O diagnóstico demorou mais que o esperado. Tente regerar em instantes.",
                    )
            }
    }
}
