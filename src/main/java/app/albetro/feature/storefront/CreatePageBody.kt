/*
 * JSON body with a required title and an optional slug.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePageBody(
    val title: String,
    val slug: String? = null,
)
