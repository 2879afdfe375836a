package inbox

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.CreateDmRequest

/** Pede a conversa direta com o colega e entrega id e título a [onChatOpened]; a falha vira mensagem de erro. */
internal suspend fun createDmContinuation(vm: InboxViewModel, onChatOpened: (Long, String) -> Unit, userId: String) {
    runCatching { ApiClient.inbox.createDirectMessage(CreateDmRequest(userId)) }
        .onSuccess { dmResponse ->
            vm.restartSync()
            val dmId = dmResponse.chatId
            // Falls back to "Conversa" when the server sends no display name, so the chat screen
            // always gets a non-null title.
            val title = dmResponse.targetDisplayName ?: "Conversa"
            onChatOpened(dmId, title)
        }
        .onFailure { error ->
            vm.messages.tryEmit(ErrorMessage(message = PorQueFalhou.descrever(error, "abrir a conversa com o colega")))
        }
}
