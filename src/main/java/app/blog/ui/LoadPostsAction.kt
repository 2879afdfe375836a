/*
 * Loads the post list for a snapshot's siteId and status filter, setting isLoading and clearing
 * error first. On success the list is replaced wholesale, and a null posts field becomes an empty
 * list. On failure the old list stays and an error message is set.
 */
package app.blog.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal class LoadPostsAction(
    private val viewModel: BlogViewModel,
    private val state: BlogUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val b = viewModel.uiState
        b.value = b.value.copy(isLoading = true, error = null)
        // "all" means the request carries no status filter
        val status = if (state.statusFilter == "all") null else state.statusFilter
        runCatching {
            ApiClient.storefrontBlog.getBlogPosts(state.siteId, status)
        }.fold(
            onSuccess = { response ->
                b.value = b.value.copy(
                    isLoading = false,
                    posts = response.posts ?: emptyList()
                )
            },
            onFailure = { e ->
                b.value = b.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar os posts")
                )
            }
        )
    }
}
