package app.tordavel.ui

/** Atualiza o uso de contexto, se a conversa ainda for a aberta; falhas são ignoradas. */
internal suspend fun TordaVelViewModel.loadContextWindow(chatId: Long) {
    // Replies for a chat that is no longer open are discarded.
    runCatching { apiOf.getContextWindow(chatId) }
        .onSuccess { cw ->
            if (state.value.selectedChatId == chatId) state.value = state.value.copy(contextWindow = cw)
        }
}
