package app.tordavel.ui

import app.albetro.realtime.NotificationHub

/** Escuta os eventos da ponte e atualiza a lista e a conversa aberta. */
internal suspend fun TordaVelViewModel.collectEvents() {
    NotificationHub.bridgeEvents.collect { ev ->
        loadConversations()
        val openChat = s.value.selectedChatId
        // Every event reloads the list. Messages and working state reload only when the first
        // listed id is the open chat; an empty list never matches.
        if (openChat != null && ev.listaConversaIds.firstOrNull() == openChat) {
            loadMessages(openChat)
            syncWorking(openChat)
        }
    }
}
