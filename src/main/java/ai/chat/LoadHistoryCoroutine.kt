/*
 * Stores the first 50 runs; on failure the existing list stays unchanged.
 */
package ai.chat

private suspend fun AiChatViewModel.loadHistory() {
    runCatching { AiChatViewModel.getAiService(this).listRuns(limit = 50, offset = 0) }
        .onSuccess { runs ->
            _state.value = _state.value.copy(runs = runs)
        }
}
