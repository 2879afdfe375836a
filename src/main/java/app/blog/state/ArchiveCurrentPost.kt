/*
 * Archives a post through the storefront blog API, setting isArchiving during the call. On success
 * it clears the open detail and then either reloads the post list or prunes it locally. On failure
 * it records an error message.
 */
package app.blog.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.blog.StorefrontBlogPost

suspend fun BlogViewModel.archiveCurrentPost(snapshot: BlogUiState, post: StorefrontBlogPost) {
    // Clearing error first hides a stale message from an earlier action while the archive runs.
    state.value = state.value.copy(error = null, isArchiving = true)
    runCatching {
        ApiClient.storefrontBlog.archivePost(snapshot.siteId, post.id)
    }.onSuccess {
        state.value = state.value.copy(detail = null, isArchiving = false)
        // For example, a filter of "archived" or any other value calls loadPosts(), while "draft"
        // or "published" drops the post by id.
        if (state.value.statusFilter != "draft" && state.value.statusFilter != "published") {
            loadPosts()
        } else {
            // Nos filtros de rascunho/publicado o post arquivado sai da lista local.
            state.value = state.value.copy(
                posts = state.value.posts.filterNot { it.id == post.id },
            )
        }
    }.onFailure { t ->
        state.value = state.value.copy(
            error = PorQueFalhou.descrever(t, "arquivar o post"),
            isArchiving = false,
        )
    }
}
