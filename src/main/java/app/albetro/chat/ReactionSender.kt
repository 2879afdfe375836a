package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ReactionRequest
import app.albetro.feature.chat.ServerMessage
import kotlinx.coroutines.launch

// Envia uma reacção a uma mensagem. Em caso de erro, repõe as reacções
// anteriores da mensagem e mostra o que falhou.
internal fun ChatHistoryViewModel.sendReaction(messageId: Long, emoji: String) {
    // Taken before the request, so a failure restores the reactions as they were; an unknown id
    // restores an empty list.
    val before = state.value.messages.firstOrNull { it.id == messageId }?.reactions ?: emptyList()
    scope.launch {
        // A failure leaves only this message changed; other messages keep any newer state.
        runCatching { ApiClient.chat.reactToMessage(messageId, ReactionRequest(emoji)) }
            .onFailure { e ->
                state.value = state.value.copy(
                    messages = state.value.messages.map { if (it.id == messageId) it.copy(reactions = before) else it },
                    error = PorQueFalhou.descrever(e, "reagir à mensagem"),
                )
            }
    }
}
