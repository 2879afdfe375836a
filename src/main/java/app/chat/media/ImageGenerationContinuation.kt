/*
 * Starts an image generation for a conversation. On success it moves generationPhase to
 * GeneratingRunState with the returned run id. If the call fails or the id is not positive, it
 * moves to ComposeFailure instead.
 */
package app.chat.media

import ai.chat.AdjustmentBatch
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.GeracaoDaConversaBody
import java.util.UUID

suspend fun ImageGenerationViewModel.imageGenerationContinuation(
  request: AdjustmentBatch,
  conversaId: Int,
) {
  runCatching {
    val body = GeracaoDaConversaBody(
      request = request.toJsonPayload(),
      conversaId = conversaId,
    )
    // Each attempt passes a newly generated random UUID string alongside the body.
    ApiClient.chat
      .generateImage(body, UUID.randomUUID().toString())
      .resolvedRunId
  }.onSuccess { runId ->
    if (runId <= 0) {
      // A call can succeed and still fail here: for example, a resolvedRunId of 0 produces this
      // failure message.
      _uiState.value = _uiState.value.copy(
        generationPhase = ComposeFailure("O servidor aceitou o pedido mas n\u00e3o devolveu a gera\u00e7\u00e3o (sem runId). Tente de novo."),
      )
    } else {
      _uiState.value = _uiState.value.copy(generationPhase = GeneratingRunState(runId))
    }
  }.onFailure { e ->
    _uiState.value = _uiState.value.copy(
      generationPhase = ComposeFailure(PorQueFalhou.descrever(e, "gerar a imagem")),
    )
  }
}
