/*
 * Forwards NotificationSocket.resyncFlow events to an InboxEventCollector of kind 3.
 */
package inbox

import app.realtime.NotificationSocket

class ObserveParticipantsCoroutine(private val viewModel: InboxViewModel) {

    suspend fun run() {
        NotificationSocket.resyncFlow.collect(InboxEventCollector(viewModel, 3))
    }
}
