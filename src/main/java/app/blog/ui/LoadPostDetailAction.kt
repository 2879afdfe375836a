/*
 * Fetches one post by id and loads it into the editor state. When a post comes back, it becomes
 * detail and every draft field is filled from it. Null text fields become empty strings, and tags
 * are joined with comma and space, so ["a","b"] becomes "a, b". A failure sets an error message.
 * Every branch clears isLoadingDetail, but this action never sets it to true itself.
 */
package app.blog.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

internal class LoadPostDetailAction(
    private val viewModel: BlogViewModel,
    private val postId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val b = viewModel.uiState
        runCatching {
            // siteId is read from the live state when the request runs, not from a snapshot.
            ApiClient.storefrontBlog.getBlogPost(b.value.siteId, postId)
        }.fold(
            onSuccess = { detailResponse ->
                val post = detailResponse.post
                if (post == null) {
                    // A successful response without a post counts as an error and leaves detail
                    // and the drafts unchanged.
                    b.value = b.value.copy(
                        error = "Post n\u00e3o encontrado",
                        isLoadingDetail = false
                    )
                } else {
                    val value = b.value
                    b.value = value.copy(
                        detail = post,
                        isLoadingDetail = false,
                        draftTitle = post.title ?: "",
                        draftSlug = post.slug ?: "",
                        draftExcerpt = post.excerpt ?: "",
                        draftMetaDescription = post.metaDescription ?: "",
                        draftCoverImageUrl = post.coverImageUrl ?: "",
                        draftBodyMarkdown = post.bodyMarkdown ?: "",
                        draftCategory = post.category ?: "",
                        draftAuthorName = post.authorName ?: "",
                        draftTagsCsv = (post.tags ?: emptyList()).joinToString(", ")
                    )
                }
            },
            onFailure = { e ->
                b.value = b.value.copy(
                    error = PorQueFalhou.descrever(e, "carregar o post"),
                    isLoadingDetail = false
                )
            }
        )
    }
}
