package app.chat.media

import app.albetro.realtime.NotificationHub

class CollectTabsFlowJob(private val viewModel: ChatViewModel) {
    /**
     * Returns Nothing: collecting a shared flow only ends by cancellation.
     */
    suspend fun run(): Nothing {
        NotificationHub.identifiedEvents.collect(ChatEventCollector(viewModel, 3))
    }
}
