package app.chat.ui

import app.albetro.realtime.NotificationHub

suspend fun InboxViewModel.collectTypingUpdates() {
    NotificationHub.typingEvents.collect(InboxEventCollector(this, 1))
}
