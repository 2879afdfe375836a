/*
 * JSON body with two required strings, a name and slug.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSiteBody(
    val name: String,
    val slug: String,
)
