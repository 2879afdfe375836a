/*
 * Wraps an optional list of blog posts, null when none are given.
 */
package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlogPostsResponse(
    val posts: List<StorefrontBlogPost>? = null,
)
