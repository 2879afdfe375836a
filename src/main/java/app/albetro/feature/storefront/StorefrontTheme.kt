/*
 * Nullable storefront styling values, each defaulting to null, serialized through Moshi code
 * generation.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorefrontTheme(val primaryColor: String? = null, val fontFamily: String? = null, val borderRadius: String? = null, val logo: String? = null, val banner: String? = null)
