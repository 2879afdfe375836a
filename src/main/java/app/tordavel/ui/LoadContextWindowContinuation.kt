package app.tordavel.ui

/** Atualiza o uso de contexto, se a conversa ainda for a aberta; falhas são ignoradas. */
internal suspend fun TordaVelViewModel.loadContextWindow(chatId: Long) {
    // Replies for a chat that is no longer open are discarded.
    runCatching { api.getContextWindow(chatId) }
        .onSuccess { cw ->
            if (s.value.selectedChatId == chatId) s.value = s.value.copy(contextWindow = cw)
        }
}
