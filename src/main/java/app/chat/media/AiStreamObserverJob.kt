/*
 * Suspends while collecting the hub's identified events into an AiRunEventCollector of kind 6.
 */
package app.chat.media

import app.albetro.realtime.NotificationHub

class AiStreamObserverJob(private val store: AiStreamRepository) {

    suspend fun run() {
    NotificationHub.identifiedEventsShared.collect(AiRunEventCollector(store, 6))
    }
}
