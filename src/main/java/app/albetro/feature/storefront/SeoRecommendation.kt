/*
 * Describes one recommendation by severity, title, action and impact; severity defaults to "low".
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeoRecommendation(
    val severity: String = "low",
    val title: String = "",
    val action: String = "",
    val impact: String = "",
)
