/*
 * Feeds every NotificationSocket.identifiedFlow emission to a ChatEventCollector; run never
 * returns normally.
 */
package app.chat.media

import app.realtime.NotificationSocket

class CollectTabsFlowJob(private val viewModel: ChatViewModel) {
    suspend fun run(): Nothing {
        NotificationSocket.identifiedFlow.collect(ChatEventCollector(viewModel, 3))
    }
}
