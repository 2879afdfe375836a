/*
 * Holds optional page title, description and ogImage values, each defaulting to null.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefrontSeo(
    val title: String? = null,
    val description: String? = null,
    val ogImage: String? = null
)
