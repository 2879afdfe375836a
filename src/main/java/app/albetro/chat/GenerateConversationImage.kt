package app.albetro.chat

import ai.GenerationKind
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.GeracaoDaConversaBody
import java.util.UUID

/**
 * Starts a server-side AI generation of the given kind for a chat, sending a fresh random
 * reference id, and stores the returned run id in the screen status.
 */
internal suspend fun ChatViewModel.GenerateConversationImage(
  kind: GenerationKind,
  chatId: Long,
) {
  runCatching {
    val chatApi = ApiClient.chat
    val request = GeracaoDaConversaBody(kind.wireValue(), chatId)
    chatApi.createAiRun(
      request = request,
      referenceId = UUID.randomUUID().toString(),
    ).resolvedRunId
  }.onSuccess { runId ->
    if (runId <= 0L) {
      // A run id of zero or below means the request was accepted but no usable run came back, so
      // it is shown as a failure.
      uiState.value =
        uiState.value.copy(
          status =
            ComposeFailure(
              "O servidor aceitou o pedido mas não devolveu a geração (sem runId). Tente de novo.",
            ),
        )
    } else {
      uiState.value = uiState.value.copy(status = RunIdState(runId))
    }
  }.onFailure { error ->
    uiState.value =
      uiState.value.copy(
        status = ComposeFailure(PorQueFalhou.descrever(error, "gerar a imagem")),
      )
  }
}
