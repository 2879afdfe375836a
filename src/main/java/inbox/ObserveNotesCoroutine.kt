/*
 * Forwards NotificationSocket.chatFlagsFlow events to an InboxEventCollector of kind 4.
 */
package inbox

import app.realtime.NotificationSocket

class ObserveNotesCoroutine(private val viewModel: InboxViewModel) {

    suspend fun run() {
        NotificationSocket.chatFlagsFlow.collect(InboxEventCollector(viewModel, 4))
    }
}
