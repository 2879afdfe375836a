package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Envia a conversa pra lixeira e reflete no UI.
 *
 * Se o servidor transformar a exclusão em pedido de aprovação, só avisa o usuário;
 * senão a conversa sai da lista.
 */
internal suspend fun kotlinx.coroutines.CoroutineScope.moveToTrash(
    viewModel: InboxViewModel,
    id: Int
) {
    // The "1" argument is sent exactly as written, and any exception becomes the failure branch.
    val ri = runCatching { ApiClient.inbox.trash(id, "1") }
    ri.fold(
        onSuccess = { resp ->
            if (resp.virouPedido) {
                viewModel.events.tryEmit(
                    UiEvent.SuccessEvent(
                        resp.mensagem ?: "Pedido enviado para aprovação."
                    )
                )
            } else {
                // The conversation leaves the list only when the server performs the deletion
                // itself.
                viewModel.removeConversation(id)
                viewModel.events.tryEmit(
                    UiEvent.SuccessEvent("Conversa movida para a lixeira")
                )
            }
        },
        onFailure = { e ->
            viewModel.events.tryEmit(
                UiEvent.ErrorEvent(PorQueFalhou.descrever(e, "apagar a conversa"))
            )
        }
    )
}
