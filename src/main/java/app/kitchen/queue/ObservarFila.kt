package app.kitchen.queue

/** Escuta os eventos da fila ao vivo. */
internal suspend fun KitchenQueueViewModel.observarFila() {
    queueEvents.collect { kind ->
        when (kind) {
            // Every connection, reconnects included, reloads the whole queue.
            QueueEventKind.CONNECTED -> reloadQueue()
            null -> Unit
        }
    }
}
