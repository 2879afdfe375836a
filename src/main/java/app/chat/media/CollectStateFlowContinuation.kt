package app.chat.media

import app.albetro.realtime.NotificationHub

/** Repassa os eventos de mensagem do [NotificationHub]. */
internal suspend fun RealtimeChatListener.collectStateFlow() {
    // This suspends while collecting. Cancelling the calling coroutine stops the forwarding.
    NotificationHub.messageEvents.collect { event -> onMessageEvent(event) }
}
