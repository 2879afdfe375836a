/*
 * Holds a platform and a campaign, an optional ad and adset, and three counts that default to
 * zero.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdVisitorsRow(
    val platform: String,
    val campaign: String,
    val ad: String? = null,
    val adset: String? = null,
    val visitors: Int = 0,
    val identified: Int = 0,
    val hot: Int = 0,
)
