package app.chat.ui

import app.albetro.feature.inbox.MuteBody

/** Ativa ou desativa o silenciamento de notificações da conversa. */
internal class SetMutedJob(
    private val conversationId: Int,
    private val viewModel: InboxViewModel,
    private val muted: Boolean,
) {
    suspend operator fun invoke() {
        // The response is ignored, and failures propagate to the caller.
        viewModel.api.mute(conversationId, MuteBody(muted))
    }
}
