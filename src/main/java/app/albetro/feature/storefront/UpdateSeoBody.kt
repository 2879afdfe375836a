/*
 * Request body carrying one required, non-null StorefrontSeo value.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSeoBody(val seo: StorefrontSeo)
