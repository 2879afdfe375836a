package app.blog.ui

import app.albetro.feature.storefront.blog.StorefrontBlogPost

/** Read model for the panel. */
internal data class BlogUiState(
    val siteId: Int,
    val statusFilter: String,
    val isLoading: Boolean,
    val posts: List<StorefrontBlogPost>,
    val error: String?,
    /** Post opened in the detail view. */
    val detail: StorefrontBlogPost?,
    val isLoadingDetail: Boolean,
    /** Editor busy flags. */
    val isSaving: Boolean,
    val isPublishing: Boolean,
    val isArchiving: Boolean,
    /** Editor draft — title/slug/excerpt/meta/cover/md/category/author/tags. */
    val draftTitle: String,
    val draftSlug: String,
    val draftExcerpt: String,
    val draftMetaDescription: String,
    val draftCoverImageUrl: String,
    val draftBodyMarkdown: String,
    val draftCategory: String,
    val draftAuthorName: String,
    val draftTagsCsv: String,
)
