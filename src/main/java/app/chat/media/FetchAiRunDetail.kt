/*
 * Re-fetches one run's detail and applies it only while that run is still the pending phase.
 */
package app.chat.media

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class FetchAiRunDetail(
    private val runId: Int,
    private val viewModel: AiRunViewModel,
) {
    suspend fun load() {
        // On a failed request, the failure is recorded only if this run is still pending, and then
        // nothing is applied.
        val completed = runCatching { ApiClient.ai.getRunDetail(runId) }.getOrElse { e ->
            if ((viewModel.uiStateFlow.value.fase as? PendingRun)?.runId == runId) {
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    checkFailure = PorQueFalhou.descrever(e, "conferir a geração depois que a conexão voltou"),
                )
            }
            return
        }
        val fase = viewModel.uiStateFlow.value.fase
        // The phase is read again after the request, because it may have changed while the request
        // ran.
        if ((fase as? PendingRun)?.runId != runId) return
        // A successful check clears any earlier check failure before the result is applied.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(checkFailure = null)
        viewModel.applyResult(
            runId = runId,
            outcome = RunPayloadParser.parse(
                runStatus = completed.run?.status,
                steps = completed.steps.orEmpty(),
            ),
        )
    }
}
