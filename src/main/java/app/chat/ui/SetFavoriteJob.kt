package app.chat.ui

import app.albetro.feature.inbox.FavoriteBody

/** Marca ou desmarca uma conversa como favorita. */
internal class SetFavoriteJob(
    private val conversationId: Int,
    private val viewModel: InboxViewModel,
    private val favorite: Boolean,
) {
    suspend operator fun invoke() {
        val response = viewModel.api.setFavorite(conversationId, FavoriteBody(favorite))
        // A missing isFavorite counts as the requested value, so no correction happens. Request
        // failures propagate to the caller.
        val applied = response.isFavorite ?: favorite
        if (applied != favorite) {
            // O servidor desconsiderou a alteração: corrige o estado otimista local.
            viewModel.updateConversation(
                conversationId,
                ConversationFlagUpdater(value = applied, field = 3),
            )
        }
    }
}
