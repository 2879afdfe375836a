/*
 * Asks the API to move one conversation to the trash and reports the result on the view model's
 * messages flow. The conversation is removed from the local list only when the outcome's
 * virouPedido is false.
 */
package inbox

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class DeleteConversationCoroutine(
    private val viewModel: InboxViewModel,
    private val conversationId: Long,
) {
    suspend fun run() {
        val results = viewModel.messages
        val outcome = try {
            ApiClient.inbox.moveToTrash(conversationId, "1")
        } catch (e: Throwable) {
            // Any failure emits an error and ends the run before local state changes.
            results.tryEmit(ErrorMessage(PorQueFalhou.descrever(e, "apagar a conversa")))
            return
        }
        if (!outcome.virouPedido) {
            viewModel.removeConversation(conversationId)
            results.tryEmit(SuccessMessage("Conversa movida para a lixeira"))
        } else {
            results.tryEmit(SuccessMessage(outcome.mensagem ?: "Pedido enviado para aprovação."))
        }
    }
}
