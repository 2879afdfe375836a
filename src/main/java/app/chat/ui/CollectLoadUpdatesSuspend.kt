package app.chat.ui

import app.albetro.realtime.NotificationHub

suspend fun InboxViewModel.collectLoadUpdates() {
    NotificationHub.chatActivityEvents.collect(InboxEventCollector(this, 3))
}
