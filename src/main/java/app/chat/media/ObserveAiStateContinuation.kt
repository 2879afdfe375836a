package app.chat.media

/** Repassa os eventos do stream de geração ao view model. */
internal suspend fun ChatViewModel2.observeAiState() {
    // This runs until its job is cancelled. start() keeps at most one such job.
    stateHolder.events.collect { event -> onStreamEvent(event) }
}
