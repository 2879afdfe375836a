/*
 * Fetches one post by id, stores it as detail and seeds every draft field for editing. A missing
 * post or a thrown error sets error instead.
 */
package app.blog.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * This only clears isLoadingDetail, never sets it true, and leaves error untouched on success.
 */
suspend fun BlogViewModel.loadPostDetail(postId: Long) {
    runCatching {
        // The site id is read from state at call time.
        ApiClient.storefrontBlog.getPost(state.value.siteId, postId)
            .post
    }.onSuccess { post ->
        if (post == null) {
            // A successful response without a post is treated as not found.
            state.value = state.value.copy(error = "Post não encontrado", isLoadingDetail = false)
        } else {
            // Null fields become empty strings. Tags ["a","b"] become "a, b", and null tags become
            // "".
            state.value = state.value.copy(
                detail = post,
                isLoadingDetail = false,
                draftTitle = post.title.orEmpty(),
                draftSlug = post.slug.orEmpty(),
                draftExcerpt = post.excerpt.orEmpty(),
                draftMetaDescription = post.metaDescription.orEmpty(),
                draftCoverImageUrl = post.coverImageUrl.orEmpty(),
                draftBodyMarkdown = post.bodyMarkdown.orEmpty(),
                draftCategory = post.category.orEmpty(),
                draftAuthorName = post.authorName.orEmpty(),
                draftTagsCsv = (post.tags ?: emptyList()).joinToString(", "),
            )
        }
    }.onFailure { t ->
        state.value = state.value.copy(
            error = PorQueFalhou.descrever(t, "carregar o post"),
            isLoadingDetail = false,
        )
    }
}
