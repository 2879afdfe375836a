/*
 * Holds one storefront blog post decoded from JSON, where only the numeric id is required and
 * every other field falls back to null.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi code generation produce StorefrontBlogPostJsonAdapter, which
 * Moshi then uses for this class.
 */
@JsonClass(generateAdapter = true)
data class StorefrontBlogPost(
    val id: Int,
    val slug: String? = null,
    val title: String? = null,
    val metaDescription: String? = null,
    val status: String? = null,
    val coverImageUrl: String? = null,
    val excerpt: String? = null,
    val tags: List<String>? = null,
    val category: String? = null,
    val authorName: String? = null,
    val publishedAt: String? = null,
    val updatedAt: String? = null,
    val readTimeMinutes: Int? = null,
    val bodyMarkdown: String? = null,
    val createdAt: String? = null,
    val authorAvatarUrl: String? = null,
)
