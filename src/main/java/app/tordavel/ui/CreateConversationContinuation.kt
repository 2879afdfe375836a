package app.tordavel.ui

import app.albetro.core.net.ApiClient
import app.pelverix.ui.ErrorMessages

/** Cria uma conversa nova, recarrega a lista e abre a conversa criada. */
internal suspend fun TordaVelViewModel.createConversation() {
    runCatching { ApiClient.tordaVel.createThread(emptyMap<String, String>()).chatId }
        .onSuccess { chatId ->
            state.value = state.value.copy(creating = false)
            // creating is cleared before reloading and opening the new chat, so it stays false
            // even if those calls throw.
            loadConversations()
            startSession(chatId)
        }
        .onFailure { e ->
            state.value = state.value.copy(creating = false, error = ErrorMessages.describeError("criar a conversa", e))
        }
}
