/*
 * Fetches the conversation list and replaces the one in view model state, keeping each
 * conversation's hasWorktree flag from the old entry with the same id.
 */
package app.tordavel.ui

import app.albetro.core.net.ApiClient

internal class LoadConversations(private val viewModel: TordaVelViewModel) {
    suspend fun run() {
        // A failed fetch changes nothing here and is not reported.
        runCatching {
            // The list is asked with the fixed arguments FlagsHelper.evaluateDefault gives ("true", 100, "1").
            val page = ApiClient.tordaVel.listUnifiedConversations("true", 100, "1")
            page.items.map { s -> s.toConversation() }
        }.onSuccess { conversations ->
            val previousById = viewModel.state.value.conversations.associateBy { c -> c.id }
            viewModel.state.value =
                viewModel.state.value.copy(conversations = conversations.map { c ->
                    val previous = previousById[c.id]
                    // An id not in the old list starts with hasWorktree false; if the old list
                    // repeats an id, associateBy keeps its last entry.
                    c.copy(hasWorktree = previous?.hasWorktree ?: false)
                })
        }
    }
}
