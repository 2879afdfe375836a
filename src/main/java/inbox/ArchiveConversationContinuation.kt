/*
 * Unarchives one conversation on the server (isArchived = false), then reports through the view
 * model's refreshRequests: a SuccessMessage on success, or, on failure, the conversation is
 * dropped from the list.
 */
package inbox

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ArchiveBody
import app.albetro.feature.inbox.ServerConversation
import kotlin.coroutines.cancellation.CancellationException

/** Desarquiva a conversa no servidor; se falhar, remove-a da lista e avisa o erro. */
internal suspend fun archiveConversationContinuation(vm: InboxViewModel, conversation: ServerConversation) {
    runCatching { ApiClient.inbox.archive(conversation.id, ArchiveBody(isArchived = false)) }
        .onSuccess {
            vm.refreshRequests.tryEmit(SuccessMessage())
        }
        .onFailure { error ->
            vm.removeConversation(conversation.id)
            // The removal has already run, so a cancelled call still drops the conversation before
            // the cancellation is rethrown.
            if (error is CancellationException) throw error
            vm.refreshRequests.tryEmit(ErrorMessage(message = PorQueFalhou.descrever(error, "desarquivar a conversa")))
        }
}
