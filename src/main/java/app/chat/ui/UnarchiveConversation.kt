/*
 * Unarchives a conversation on the server, emitting a success event, or removing it from the local
 * list and emitting an error event when the request fails.
 */
package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ArchiveBody
import app.albetro.feature.inbox.ServerConversation
import kotlin.coroutines.cancellation.CancellationException

private suspend fun unarchiveConversation(
    viewModel: InboxViewModel,
    conversation: ServerConversation,
) {
    try {
        ApiClient.inbox.archive(conversation.id, ArchiveBody(false))
        viewModel.events.tryEmit(InboxEvent.SuccessEvent())
    } catch (error: Throwable) {
        // Removal happens on every failure, cancellation included, before the rethrow.
        viewModel.removeConversation(conversation.id)
        if (error is CancellationException) throw error
        viewModel.events.tryEmit(
            InboxEvent.ErrorEvent(PorQueFalhou.descrever(error, "desarquivar a conversa"))
        )
    }
}
