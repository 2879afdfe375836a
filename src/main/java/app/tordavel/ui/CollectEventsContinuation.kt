package app.tordavel.ui

import app.albetro.realtime.NotificationHub

/** Escuta os eventos da ponte e atualiza a lista e a conversa aberta. */
internal suspend fun TordaVelViewModel.collectEvents() {
    NotificationHub.bridgeEvents.collect { ev ->
        loadConversations()
        val openChat = s.value.selectedChatId
        // Every event reloads the list. Messages and working state reload only when the open
        // chat is among the listed ids; an empty list never matches.
        if (openChat != null && openChat in ev.listaConversaIds) {
            loadMessages(openChat)
            syncWorking(openChat)
        }
    }
}
