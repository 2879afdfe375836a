package app.chat.media

import app.albetro.realtime.NotificationHub

/** Repassa as confirmações de leitura do [NotificationHub]. */
internal suspend fun RealtimeChatListener.collectThirdFlow() {
    // This suspends while collecting. Cancelling the calling coroutine stops the forwarding.
    NotificationHub.readReceiptEvents.collect { event -> onReadReceipt(event) }
}
