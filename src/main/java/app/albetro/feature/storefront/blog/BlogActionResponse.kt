package app.albetro.feature.storefront.blog

import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class BlogActionResponse(
    val ok: Boolean? = null,
    val publishedAt: String? = null,
)
