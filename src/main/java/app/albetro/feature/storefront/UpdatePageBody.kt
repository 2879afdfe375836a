/*
 * Optional page fields for an update, each defaulting to null.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePageBody(val title: String? = null, val slug: String? = null, val status: String? = null)
