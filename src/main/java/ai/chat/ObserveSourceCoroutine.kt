package ai.chat

/**
 * Collects the source flow for as long as the scope lives; the collection never completes.
 */
private suspend fun AiChatViewModel.observeSource() = disposables.source.flow.collect { value ->
    onSourceChanged(value)
}
