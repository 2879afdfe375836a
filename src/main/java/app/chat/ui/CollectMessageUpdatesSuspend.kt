/*
 * Suspends while collecting new message events through the collector's reordering branch.
 */
package app.chat.ui

import app.realtime.NotificationSocket

suspend fun InboxViewModel.collectMessageUpdates() {
    NotificationSocket.messageFlow.collect(InboxEventCollector(this, 0))
}
