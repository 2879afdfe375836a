/*
 * Archives one blog post and writes the outcome into the parent view model's shared UI state. run
 * raises the archiving flag and clears the error before calling the API, and every later update
 * re-reads the live state rather than a stored copy.
 */
package app.blog.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.blog.StorefrontBlogPost

internal class ArchiveBlogPostAction(
    private val parent: BlogViewModel,
    private val _state: BlogUiState,
    private val post: StorefrontBlogPost,
) {

    suspend fun run() {
        parent.uiState.value = parent.uiState.value.copy(isArchiving = true, error = null)
        // The site id comes from the snapshot passed at construction, not from the live state, so
        // it stays fixed even if the live state changes meanwhile.
        runCatching { ApiClient.storefrontBlog.archivePost(_state.siteId, post.id) }
            .onSuccess {
                parent.uiState.value = parent.uiState.value.copy(detail = null, isArchiving = false)
                // Draft and published filters drop the post locally; any other filter reloads.
                if (parent.uiState.value.statusFilter == "draft" || parent.uiState.value.statusFilter == "published") {
                    parent.uiState.value = parent.uiState.value.copy(
                        posts = parent.uiState.value.posts.filter { it.id != post.id },
                    )
                } else {
                    parent.loadPosts()
                }
            }
            .onFailure { e ->
                parent.uiState.value = parent.uiState.value.copy(
                    isArchiving = false,
                    error = PorQueFalhou.descrever(e, "arquivar o post"),
                )
            }
    }
}
