package app.tordavel.ui

import app.pelverix.ui.ErrorMessages
import app.pelverix.ui.FlagsHelper

/**
 * Carrega as conversas da lista e, à parte, os worktrees: se a consulta das conversas
 * falhar, mostra o erro; se só a consulta dos worktrees falhar, cada conversa mantém o
 * indicador de worktree que já tinha.
 */
internal suspend fun loadConversations(viewModel: TordaVelViewModel) {
    // Each query has its own runCatching, so a failed worktree query never discards the
    // conversations that did load.
    val conversationsResult =
        runCatching { FlagsHelper.evaluateDefault(viewModel.apiOf()).items.map { it.toConversation() } }
    // When stats or worktrees is null, this yields an empty set, so every conversation is marked
    // without a worktree.
    val worktreesResult =
        runCatching {
            viewModel.apiOf().listWorktrees()
                .stats
                ?.worktrees
                .orEmpty()
                .map { it.chatId }
                .toSet()
        }

    viewModel.state.value =
        conversationsResult.fold(
            onSuccess = { conversations ->
                val wt = worktreesResult.getOrNull()
                val previous = viewModel.state.value.conversations.associateBy { it.id }
                val enriched =
                    conversations.map {
                        // The previous flag is looked up by id. A conversation absent from the
                        // previous list gets false.
                        val has = if (wt != null) it.id in wt else previous[it.id]?.hasWorktree == true
                        it.withWorktree(has)
                    }
                viewModel.state.value.copy(conversations = enriched, loadingList = false)
            },
            onFailure = { error ->
                viewModel.state.value.copy(
                    loadingList = false,
                    errorMessage = ErrorMessages.describeError("carregar as conversas", error),
                )
            },
        )
}
