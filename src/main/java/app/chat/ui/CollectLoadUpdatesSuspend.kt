/*
 * Suspends while collecting chat activity events through the collector's debounced reload branch.
 */
package app.chat.ui

import app.realtime.NotificationSocket

suspend fun InboxViewModel.collectLoadUpdates() {
    NotificationSocket.chatActivityFlow.collect(InboxEventCollector(this, 3))
}
