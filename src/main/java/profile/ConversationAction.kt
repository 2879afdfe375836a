package profile

import androidx.compose.material3.SwipeToDismissBoxValue
import app.albetro.feature.inbox.ServerConversation
import inbox.InboxViewModel

// ───────────────────── Conversas (inbox) ──────────────────────────────────

/**
 * Gesto de deslizar numa conversa: para a direita alterna o favorito; para a
 * esquerda marca como lida (se não lida) ou como não lida. Sempre devolve
 * `false`, então o item nunca é dispensado.
 */
internal fun conversationSwipeHandler(
    viewModel: InboxViewModel,
    conversation: ServerConversation,
    isUnread: Boolean,
): (SwipeToDismissBoxValue) -> Boolean = { v ->
    when (v) {
        SwipeToDismissBoxValue.StartToEnd -> {
            val id = conversation.id
            // A null isFavorite counts as not favourite, so swiping favourites it.
            val isFavorite = conversation.isFavorite == true
            val favorite = !isFavorite
            // favorite is computed once, so the label, the local copy and setFavorite all agree.
            viewModel.update(
                id,
                if (!isFavorite) "favoritar a conversa" else "desfavoritar a conversa",
                { it.copy(isFavorite = favorite) },
                true,
            ) { viewModel.setFavorite(id, favorite) }
        }
        SwipeToDismissBoxValue.EndToStart -> {
            val id = conversation.id
            if (isUnread) {
                viewModel.update(id, "marcar como lida", { it.copy(unreadCount = 0) }, true) {
                    viewModel.markAsRead(id)
                }
            } else {
                // Marking as unread sets unreadCount to exactly 1. Any earlier count is not
                // restored.
                viewModel.update(id, "marcar como não lida", { it.copy(unreadCount = 1) }, true) {
                    viewModel.markAsUnread(id)
                }
            }
        }
        else -> Unit
    }
    false
}
