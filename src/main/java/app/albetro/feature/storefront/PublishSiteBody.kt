/*
 * Request body with a scope string that defaults to "auto" when it is omitted.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishSiteBody(val scope: String = "auto")
