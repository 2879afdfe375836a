package app.chat.media

import app.albetro.realtime.NotificationHub

class CollectSharedFlow(
    private val store: ChatViewModel,
) {
    suspend fun run() {
        val store_ = store
        // Collecting a SharedFlow never completes, so this suspends until the coroutine is
        // cancelled.
        NotificationHub.readReceiptEvents.collect(ChatEventCollector(store_, 1))
    }
}
