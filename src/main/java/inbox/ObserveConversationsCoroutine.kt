/*
 * Forwards NotificationSocket.newMessageFlow events to an InboxEventCollector of kind 0.
 */
package inbox

import app.realtime.NotificationSocket

class ObserveConversationsCoroutine(private val viewModel: InboxViewModel) {

    suspend fun run() {
        NotificationSocket.newMessageFlow.collect(InboxEventCollector(viewModel, 0))
    }
}
