/*
 * Forwards NotificationSocket.refreshFlow events to an InboxEventCollector of kind 2.
 */
package inbox

import app.realtime.NotificationSocket

class ObserveCoroutine(private val viewModel: InboxViewModel) {

    suspend fun run() {
        NotificationSocket.refreshFlow.collect(InboxEventCollector(viewModel, 2))
    }
}
