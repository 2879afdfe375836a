/*
 * Carries one StorefrontTheme, which Moshi writes under the JSON key "theme".
 */
package app.albetro.feature.storefront.editor

import app.albetro.feature.storefront.StorefrontTheme
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateThemeBody(
    val theme: StorefrontTheme,
)
