/*
 * Fetches one page of the moderation queue for the current status filter, page size and page
 * number, and writes the result into the view model's uiState. On success it updates the posts,
 * counts and hasMore. On failure it stores a readable error and keeps the current posts. Either
 * way it ends the initial-load state and resets started.
 */
package app.schedule.ui

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal class LoadFeedCoroutine(
    private val viewModel: ModerationViewModel,
    private val append: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = viewModel.uiState
        val response =
            runCatching {
                viewModel.instagramApi().getModerationQueue(
                    state.value.filter.status,
                    viewModel.pageSize,
                    viewModel.page,
                )
            }
        val error = response.exceptionOrNull()
        if (error == null) {
            val page = response.getOrThrow()
            // A full page means more may follow. For example, with pageSize 20, 20 posts sets
            // hasMore to true and 12 sets it to false.
            viewModel.hasMore = page.posts.size == viewModel.pageSize
            val merged =
                if (append) {
                    page.posts
                } else {
                    // Só os posts ainda ausentes entram, acima da lista atual.
                    val existingIds = state.value.posts.map { it.id }.toSet()
                    page.posts.filterNot { it.id in existingIds } + state.value.posts
                }
            state.value =
                state.value.copy(
                    posts = merged,
                    counts = page.counts,
                    feedInitialLoad = false,
                    feedError = null,
                )
        } else {
            // A failed load leaves posts and counts as they were, clears hasMore, and records only
            // the described error.
            viewModel.hasMore = false
            state.value =
                state.value.copy(
                    feedInitialLoad = false,
                    feedError = PorQueFalhou.descrever(error, "carregar o feed do Instagram"),
                )
        }
        // Reached on both success and failure, so started is always reset once a load finishes.
        viewModel.started = false
    }
}
