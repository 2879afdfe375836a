package app.chat.media

import app.albetro.realtime.NotificationHub

class ChatEventObserverJob(private val owner: ChatViewModel) {

    /** Processa eventos do WS e atualiza [owner.stateHolder] */
    suspend fun run() {
    // Kind 0 makes the collector read every value as WsNewMessage.
    NotificationHub.messageEvents.collect(ChatEventCollector(owner, 0))
    }
}
