package app.chat.media

import app.albetro.realtime.NotificationHub

class CollectHistoryFlowJob(private val viewModel: ChatViewModel) {
    /**
     * Returns Nothing: collecting a shared flow only ends by cancellation.
     */
    suspend fun run(): Nothing {
        NotificationHub.typingEvents.collect(ChatEventCollector(viewModel, 4))
    }
}
