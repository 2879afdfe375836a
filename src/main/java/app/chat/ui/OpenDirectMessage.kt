package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.CreateDmRequest

/**
 * Abre a DM com um colega da organização: `reload()` traz a conversa para a lista e o chamador
 * recebe o `chat_id` retornado. Erros mapeados por `PorQueFalhou` para a voz do operador.
 */
private suspend fun openDirectMessage(
    viewModel: InboxViewModel,
    onOpened: (Int, String) -> Unit,
    targetUserId: String,
) {
    val response =
        try {
            ApiClient.inbox.createDm(CreateDmRequest(targetUserId))
        } catch (error: Throwable) {
            viewModel.events.tryEmit(
                InboxEvent.ErrorEvent(PorQueFalhou.descrever(error, "abrir a conversa com o colega"))
            )
            // On failure neither reload nor onOpened runs.
            return
        }
    // Reload runs before onOpened so the list holds the new conversation; "Conversa" is used when
    // no display name comes back.
    viewModel.reload()
    onOpened(response.chatId, response.targetDisplayName ?: "Conversa")
}
