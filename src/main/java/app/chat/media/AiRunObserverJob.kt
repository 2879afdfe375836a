package app.chat.media

import app.albetro.realtime.NotificationHub

class AiRunObserverJob(private val owner: ChatViewModel2) {

    /** A cada sinal do socket, refaz o carregamento que falhou */
    suspend fun run() {
    // Kind 0 retries failed loads on every event; it does not handle run completion.
    NotificationHub.identifiedEventsShared.collect(AiRunEventCollector(owner, 0))
    }
}
