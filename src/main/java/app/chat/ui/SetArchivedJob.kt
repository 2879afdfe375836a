package app.chat.ui

import app.albetro.core.net.ApiClient

/** Arquiva ou desarquiva a conversa via endpoints de urgência do servidor. */
internal class SetArchivedJob(
    private val viewModel: InboxViewModel,
    private val archive: Boolean,
    private val conversationId: Int,
) {
    /**
     * Each branch sends one request and changes no local state. Failures propagate to the caller.
     */
    suspend operator fun invoke() {
        if (archive) {
            ApiClient.inbox.markUrgent(conversationId)
        } else {
            ApiClient.inbox.removeUrgent(conversationId)
        }
    }
}
