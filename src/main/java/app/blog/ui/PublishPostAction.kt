/*
 * Publishes a post, then fetches it again so detail and the list show the server's copy, with
 * isPublishing set for the duration.
 */
package app.blog.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import kotlinx.coroutines.CoroutineScope

internal class PublishPostAction(
    private val viewModel: BlogViewModel,
    private val state: BlogUiState,
    private val post: StorefrontBlogPost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val b = viewModel.uiState
        b.value = b.value.copy(error = null, isPublishing = true)
        runCatching {
            ApiClient.storefrontBlog.publishPost(state.siteId, post.id)
            // Both calls share one runCatching, so a failed refetch after a successful publish is
            // reported as a publish error.
            viewModel.storefrontBlogApi.getBlogPost(state.siteId, post.id)
        }.fold(
            onSuccess = { response ->
                val updated = response.post
                b.value = b.value.copy(detail = updated ?: post, isPublishing = false)
                if (updated != null) {
                    // If the refetch returns no post, detail falls back to the post passed in, and
                    // the list is left untouched.
                    viewModel.replacePost(updated)
                }
            },
            onFailure = { e ->
                b.value = b.value.copy(
                    error = PorQueFalhou.descrever(e, "publicar o post"),
                    isPublishing = false
                )
            }
        )
    }
}
