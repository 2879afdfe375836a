/*
 * Holds one named analytics event; count and unique_visitors default to zero when absent.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramAnalyticsEvent(val event: String, val count: Int = 0,
    @Json(name = "unique_visitors") val uniqueVisitors: Int = 0)
