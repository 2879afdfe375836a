package app.chat.media

import app.albetro.realtime.NotificationHub

/** Repassa os eventos de digitação do [NotificationHub]. */
internal suspend fun RealtimeChatListener.collectSecondFlow() {
    // This suspends while collecting. Cancelling the calling coroutine stops the forwarding.
    NotificationHub.typingEvents.collect { event -> onTypingEvent(event) }
}
