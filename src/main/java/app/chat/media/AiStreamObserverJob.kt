package app.chat.media

import app.albetro.realtime.NotificationHub

class AiStreamObserverJob(private val store: AiStreamRepository) {

    suspend fun run() {
    // Suspends while collecting the hub's events; cancel the caller to stop.
    NotificationHub.identifiedEventsShared.collect(E7.u_2(6, store))
    }
}
