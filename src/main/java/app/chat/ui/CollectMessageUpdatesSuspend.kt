package app.chat.ui

import app.albetro.realtime.NotificationHub

suspend fun InboxViewModel.collectMessageUpdates() {
    NotificationHub.messageEvents.collect(InboxEventCollector(this, 0))
}
