/*
 * Feeds each read-receipt event from NotificationSocket into a ChatEventCollector for the store.
 */
package app.chat.media

import app.realtime.NotificationSocket

class CollectSharedFlow(
    private val store: ChatViewModel,
) {
    suspend fun run() {
        val store_ = store
        NotificationSocket.readReceiptFlow.collect(ChatEventCollector(store_, 1))
    }
}
