/*
 * Publishes the given post, then fetches it again so detail holds the server's copy. isPublishing
 * is toggled around the work, and a failure is reported through error.
 */
package app.blog.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.blog.StorefrontBlogPost

suspend fun BlogViewModel.publishCurrentPost(snapshot: BlogUiState, post: StorefrontBlogPost) {
    state.value = state.value.copy(error = null, isPublishing = true)
    runCatching {
        // Both calls share one runCatching, so an exception from either goes to onFailure.
        ApiClient.storefrontBlog.publishPost(snapshot.siteId, post.id)
        // Busca o post de novo depois de publicar.
        blogApi.getPost(snapshot.siteId, post.id).post
    }.onSuccess { refreshed ->
        state.value = state.value.copy(detail = refreshed ?: post, isPublishing = false)
        // onPublished runs only when the refetch returned a post. Otherwise the passed post stays
        // as detail.
        refreshed?.let { onPublished(it) }
    }.onFailure { t ->
        state.value = state.value.copy(
            error = PorQueFalhou.descrever(t, "publicar o post"),
            isPublishing = false,
        )
    }
}
