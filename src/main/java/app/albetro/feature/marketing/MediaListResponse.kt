/*
 * Holds one page of media assets together with paging counters, each with a default for absent
 * keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaListResponse(
    val items: List<MediaAsset> = emptyList(),
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val hasMore: Boolean = false,
)
