package app.kitchen.queue

/** Escuta os eventos da fila ao vivo. */
internal suspend fun KitchenQueueViewModel.observarFila() {
    // Every event of the queue or of the connection (reconnects included) reloads the whole queue.
    ordersFlow.collect { reloadQueue() }
}
