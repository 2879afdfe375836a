package app.chat.ui

import app.albetro.feature.inbox.ServerConversation

/**
 * Copia a conversa trocando uma flag booleana (starred, muted, pinned),
 * escolhida por `field`, para `value`.
 */
internal class ConversationFlagUpdater(
    private val value: Boolean,
    private val field: Int,
) : (ServerConversation) -> ServerConversation {
    /**
     * copy changes only the chosen flag and keeps every other field as it was.
     */
    override fun invoke(conversation: ServerConversation): ServerConversation = when (field) {
        FIELD_STARRED -> conversation.copy(isFavorite = value)
        FIELD_MUTED -> conversation.copy(isMuted = value)
        // Any field other than 0, 1 or 2 falls back to updating isMuted.
        FIELD_PINNED -> conversation.copy(isPinned = value)
        else -> conversation.copy(isMuted = value)
    }

    private companion object {
        const val FIELD_STARRED = 0
        const val FIELD_MUTED = 1
        const val FIELD_PINNED = 2
    }
}
