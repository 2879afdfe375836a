package app.chat.ui

import app.albetro.realtime.NotificationHub

suspend fun InboxViewModel.collectReadUpdates() {
    NotificationHub.readReceiptEvents.collect(InboxEventCollector(this, 2))
}
