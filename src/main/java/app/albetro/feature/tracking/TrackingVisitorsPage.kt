/*
 * Holds one page of tracking visitors, with optional total count, more-pages flag and active,
 * known and anonymous counts.
 */
package app.albetro.feature.tracking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingVisitorsPage(
    val items: List<TrackingVisitor> = emptyList(),
    val totalCount: Int? = null,
    val hasMore: Boolean? = null,
    val activeCount: Int? = null,
    val knownCount: Int? = null,
    val anonCount: Int? = null,
)
