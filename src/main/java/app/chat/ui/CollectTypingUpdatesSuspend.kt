/*
 * Suspends while collecting typing events through the collector's per-chat typer tracking branch.
 */
package app.chat.ui

import app.realtime.NotificationSocket

suspend fun InboxViewModel.collectTypingUpdates() {
    NotificationSocket.typingFlow.collect(InboxEventCollector(this, 1))
}
