/*
 * Carries nine non-null fields, eight strings and a list of tags, which Moshi converts to and from
 * one JSON object.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBlogPostBody(
    val title: String,
    val slug: String,
    val excerpt: String,
    val metaDescription: String,
    val coverImageUrl: String,
    val bodyMarkdown: String,
    val category: String,
    val authorName: String,
    val tags: List<String>,
)
