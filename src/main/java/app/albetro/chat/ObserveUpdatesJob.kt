package app.albetro.chat

// Encaminha cada atualização do socket de notificações ao modelo; a coleta
// nunca termina.
private class ObserveUpdatesJob(private val owner: ChatSessionViewModel) {
    suspend operator fun invoke() {
        // collect handles each update before taking the next, so eventInSession calls never
        // overlap.
        NotificationSocket.updates.collect { eventInSession(owner, it) }
    }
}
