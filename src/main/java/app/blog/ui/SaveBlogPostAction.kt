/*
 * Sends an UpdateBlogPostBody for a post, then refetches it so detail and the list show what the
 * server stored. isSaving is set for the duration.
 */
package app.blog.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import app.albetro.feature.storefront.blog.UpdateBlogPostBody
import kotlinx.coroutines.CoroutineScope

internal class SaveBlogPostAction(
    private val viewModel: BlogViewModel,
    private val state: BlogUiState,
    private val post: StorefrontBlogPost,
    private val body: UpdateBlogPostBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val b = viewModel.uiState
        b.value = b.value.copy(error = null, isSaving = true)
        runCatching {
            ApiClient.storefrontBlog.saveBlogPost(state.siteId, post.id, body)
            // Both calls share one runCatching, so a failed refetch after a successful save still
            // reports a save error.
            viewModel.storefrontBlogApi.getBlogPost(state.siteId, post.id)
        }.fold(
            onSuccess = { response ->
                val updated = response.post
                b.value = b.value.copy(detail = updated ?: post, isSaving = false)
                if (updated != null) {
                    // replacePost can remove the post from the list when its status no longer
                    // matches the current filter.
                    viewModel.replacePost(updated)
                }
            },
            onFailure = { e ->
                b.value = b.value.copy(
                    error = PorQueFalhou.descrever(e, "salvar o post"),
                    isSaving = false
                )
            }
        )
    }
}
