package app.chat.media

import app.realtime.NotificationSocket

class ChatEventObserverJob(private val owner: ChatViewModel) {

    /** Processa eventos do WS e atualiza [owner.stateHolder] */
    suspend fun run() {
    // Kind 0 makes the collector read every value as WsNewMessage.
    NotificationSocket.messageFlow.collect(ChatEventCollector(owner, 0))
    }
}
