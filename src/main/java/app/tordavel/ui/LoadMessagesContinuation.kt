package app.tordavel.ui

import app.pelverix.ui.ErrorMessages

/** Carrega até 100 mensagens da conversa; só as aplica se ela ainda for a aberta. */
internal suspend fun TordaVelViewModel.loadMessages(chatId: Long) {
    runCatching {
        apiOf.listMessages(chatId, 100).messages.map { it.toMessage() }
    }.onSuccess { msgs ->
        if (state.value.selectedChatId == chatId) {
            // Success also clears any earlier error. A reply for a chat no longer open leaves
            // loadingThread untouched.
            state.value = state.value.copy(messages = msgs, loadingThread = false, error = null)
        }
    }.onFailure { e ->
        if (state.value.selectedChatId == chatId) {
            state.value = state.value.copy(loadingThread = false, error = ErrorMessages.describeError("carregar a conversa", e))
        }
    }
}
