/*
 * Assigns a conversation to an organization member on the server, then emits a success event
 * naming that member or an error event describing the failure.
 */
package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.AssignBody
import app.albetro.feature.inbox.OrgMember
import kotlin.coroutines.cancellation.CancellationException

private suspend fun assignConversation(
    viewModel: InboxViewModel,
    conversationId: Int,
    member: OrgMember,
) {
    try {
        ApiClient.inbox.assign(conversationId, AssignBody(member.id))
        viewModel.events.tryEmit(
            InboxEvent.SuccessEvent(message = "Conversa atribuída a ${member.displayName}")
        )
    } catch (error: Throwable) {
        // Cancellation is rethrown before any error event is built, so a cancelled request emits
        // nothing.
        if (error is CancellationException) throw error
        viewModel.events.tryEmit(
            InboxEvent.ErrorEvent(PorQueFalhou.descrever(error, "atribuir a conversa"))
        )
    }
}
