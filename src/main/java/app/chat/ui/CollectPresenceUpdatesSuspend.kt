package app.chat.ui

import app.albetro.realtime.NotificationHub

suspend fun InboxViewModel.collectPresenceUpdates() {
    NotificationHub.chatUpdateEvents.collect(InboxEventCollector(this, 4))
}
