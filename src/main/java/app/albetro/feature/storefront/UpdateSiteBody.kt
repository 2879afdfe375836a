/*
 * Request body pairing required storefront settings with a required theme.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSiteBody(val settings: StorefrontSettings, val theme: StorefrontTheme)
