/*
 * Forwards NotificationSocket.typingFlow events to an InboxEventCollector of kind 1.
 */
package inbox

import app.realtime.NotificationSocket

class ObserveFavoritesCoroutine(private val viewModel: InboxViewModel) {

    suspend fun run() {
        NotificationSocket.typingFlow.collect(InboxEventCollector(viewModel, 1))
    }
}
