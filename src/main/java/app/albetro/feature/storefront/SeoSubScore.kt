/*
 * Holds one sub-score with its label and detail, and every property has a default.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeoSubScore(
    val score: Int = 0,
    val max: Int = 0,
    val label: String = "",
    val detail: String = "",
    val available: Boolean = false,
)
