package app.albetro.chat

import app.albetro.core.net.ApiClient

/**
 * Relê a geração na API e, se a tela ainda mostra o erro deste mesmo run e a
 * geração terminou, troca o erro pelo resultado obtido.
 */
internal suspend fun ChatViewModel.refreshRunDetailIfNetworkFailure(
  runId: Long,
) {
  // Any fetch failure leaves the error on screen untouched.
  val detail = runCatching { ApiClient.ai.getRunDetail(runId) }.getOrNull() ?: return
  val outcome = RunOutcomeParser.parse(detail.run?.status, detail.steps ?: emptyList())
  // State is read only after the fetch, since the screen may have moved on to another run
  // meanwhile.
  val error = uiState.value.status as? RunError ?: return
  if (error.runId == runId && outcome is SendSuccess) {
    uiState.value = uiState.value.copy(status = RunError(runId, outcome.message))
  }
}
