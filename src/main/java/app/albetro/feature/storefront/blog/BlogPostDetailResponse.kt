/*
 * Wraps a single optional blog post, null when none is given.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogPostDetailResponse(
    val post: StorefrontBlogPost? = null,
)
