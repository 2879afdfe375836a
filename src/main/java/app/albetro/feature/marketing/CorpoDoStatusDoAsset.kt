/*
 * Request body carrying a single status string for an asset.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoStatusDoAsset(val status: String)
