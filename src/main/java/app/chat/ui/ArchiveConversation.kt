/*
 * Sends an archive request for one conversation and reports the result through the view model's
 * events, putting the conversation back at its index when the request fails.
 */
package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ArchiveBody
import app.albetro.feature.inbox.ServerConversation
import app.dispatch.ManifestConfirmAction
import kotlin.coroutines.cancellation.CancellationException

private suspend fun archiveConversation(
    viewModel: InboxViewModel,
    conversationId: Int,
    conversation: ServerConversation,
    index: Int,
) {
    try {
        ApiClient.inbox.archive(conversationId, ArchiveBody(true))
        // The success event carries an undo action built from the same conversation and index.
        viewModel.events.tryEmit(
            InboxEvent.SuccessEvent(
                message = "Conversa arquivada",
                undo = ManifestConfirmAction(viewModel, conversation, index),
            )
        )
    } catch (error: Throwable) {
        // This reinsertion runs on every failure, including cancellation, before the rethrow.
        viewModel.insertConversation(conversation, index)
        if (error is CancellationException) throw error
        viewModel.events.tryEmit(
            InboxEvent.ErrorEvent(PorQueFalhou.descrever(error, "arquivar a conversa"))
        )
    }
}
