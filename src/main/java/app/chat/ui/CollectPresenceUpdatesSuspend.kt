/*
 * Suspends while collecting chat state events through the collector's flag and removal branch.
 */
package app.chat.ui

import app.realtime.NotificationSocket

suspend fun InboxViewModel.collectPresenceUpdates() {
    NotificationSocket.chatStateFlow.collect(InboxEventCollector(this, 4))
}
