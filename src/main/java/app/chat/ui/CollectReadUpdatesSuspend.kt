/*
 * Suspends while collecting read receipt events, each of which triggers an inbox reload.
 */
package app.chat.ui

import app.realtime.NotificationSocket

suspend fun InboxViewModel.collectReadUpdates() {
    NotificationSocket.readReceiptFlow.collect(InboxEventCollector(this, 2))
}
