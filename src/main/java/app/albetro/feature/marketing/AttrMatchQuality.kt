/*
 * Holds a day window, a total, an optional headline and an optional map from skip reason to count.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrMatchQuality(
    val windowDays: Int = 0,
    val total: Int = 0,
    val headline: AttrHeadline? = null,
    val skipReasons: Map<String, Int>? = null,
)
