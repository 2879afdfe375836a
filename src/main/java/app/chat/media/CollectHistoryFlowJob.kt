/*
 * Feeds every NotificationSocket.typingFlow emission to a ChatEventCollector; run never returns
 * normally.
 */
package app.chat.media

import app.realtime.NotificationSocket

class CollectHistoryFlowJob(private val viewModel: ChatViewModel) {
    suspend fun run(): Nothing {
        NotificationSocket.typingFlow.collect(ChatEventCollector(viewModel, 4))
    }
}
