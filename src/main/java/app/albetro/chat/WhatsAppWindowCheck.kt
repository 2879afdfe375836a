package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Consulta a janela de 24 h do WhatsApp. A resposta só é aplicada se nenhuma
 * recarga começou depois do pedido ([token] ainda igual a `refreshCount`).
 */
internal suspend fun MessagesViewModel.loadConversationInsights(chatId: Long, token: Int) {
  // Failures are caught here, so a window lookup error never propagates to the caller.
  runCatching { ApiClient.chat.getChatWindow(chatId) }
    .onSuccess {
      // A different token means a later reload started; dropping this result keeps it from
      // overwriting newer state.
      if (token == refreshCount) {
        uiState.value = uiState.value.copy(
          windowStatus = it,
          windowError = null,
        )
      }
    }
    .onFailure { error ->
      if (token == refreshCount) {
        // windowStatus is kept, so the last known window stays beside the error.
        uiState.value = uiState.value.copy(
          windowError = PorQueFalhou.descrever(error, "consultar a janela de 24 h do WhatsApp"),
        )
      }
    }
}
