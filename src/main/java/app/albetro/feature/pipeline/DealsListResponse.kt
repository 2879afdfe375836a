/*
 * Holds a deal list, empty by default, with optional total and hasMore values.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealsListResponse(
    val deals: List<Deal> = emptyList(),
    val total: Int? = null,
    val hasMore: Boolean? = null,
)
