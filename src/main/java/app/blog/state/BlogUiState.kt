/*
 * Holds the immutable state of the blog screen, which the BlogViewModel extensions replace
 * wholesale through copy() on state.value.
 */
package app.blog.state

import app.albetro.feature.storefront.blog.StorefrontBlogPost

/**
 * The draft fields are plain strings defaulting to empty. loadPostDetail fills them from the
 * fetched post, joining tags into draftTagsCsv as comma-space text.
 */
data class BlogUiState(
    val siteId: Long,
    val statusFilter: String,
    val isLoading: Boolean = false,
    val posts: List<StorefrontBlogPost> = emptyList(),
    val error: String? = null,

    // Editor / detalhe
    val detail: StorefrontBlogPost? = null,
    val isLoadingDetail: Boolean = false,
    val isSaving: Boolean = false,
    val isPublishing: Boolean = false,
    val isArchiving: Boolean = false,
    val draftTitle: String = "",
    val draftSlug: String = "",
    val draftExcerpt: String = "",
    val draftMetaDescription: String = "",
    val draftCoverImageUrl: String = "",
    val draftBodyMarkdown: String = "",
    val draftCategory: String = "",
    val draftAuthorName: String = "",
    val draftTagsCsv: String = "",
)
