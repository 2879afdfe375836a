package app.chat.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.inbox.PinBody

/** Fixa ou desfixa a conversa para mantê-la no topo da lista. */
internal class SetPinnedJob(
    private val conversationId: Int,
    private val viewModel: InboxViewModel,
    private val pinned: Boolean,
) {
    suspend operator fun invoke() {
        // This call goes through ApiClient.inbox, and failures propagate to the caller.
        ApiClient.inbox.pin(conversationId, PinBody(pinned))
    }
}
