/*
 * Deletes a conversation on the server, then removes it from the cached run list; on failure only
 * the error field of state changes.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun AiChatViewModel.deleteConversation(conversationId: Int) {
    runCatching { ApiClient.ai.deleteRun(conversationId) }
        .onSuccess {
            _state.value = _state.value.copy(runs = _state.value.runs.filter { it.id != conversationId })
            // Reset only when the deleted run is the one shown on screen.
            if (_state.value.currentRunId == conversationId) resetConversation()
        }
        .onFailure { err ->
            _state.value = _state.value.copy(
                error = PorQueFalhou.descrever(err, "apagar a conversa")
            )
        }
}
