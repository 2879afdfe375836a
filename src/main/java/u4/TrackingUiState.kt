/*
 * Holds one immutable snapshot of the tracking screen. loadMoreVisitors and loadPixelConfig update
 * it only by copying it into uiState.
 */
package u4

import app.albetro.feature.tracking.TrackingPixelConfig
import app.albetro.feature.tracking.TrackingStatus
import app.albetro.feature.tracking.TrackingVisitor

/**
 * Estado da UI de tracking.
 */
data class TrackingUiState(
    val status: TrackingStatus?,
    val visitors: List<TrackingVisitor>,
    val pixelConfig: TrackingPixelConfig?,
    val totalCount: Int,
    val hasMore: Boolean,
    val filter: TrackingFilter,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val activeCount: Int?,
    val knownCount: Int?,
    val anonCount: Int?,
    val erroDaProximaPagina: String?,
) {
    /**
     * This is recomputed from visitors and filter on every read, and nothing is cached.
     */
    val filteredVisitors: List<TrackingVisitor>
        get() = when (filter) {
            TrackingFilter.ALL -> visitors
            TrackingFilter.KNOWN -> visitors.filter { it.isIdentified == true }
            // isIdentified is nullable and null counts as anonymous, so KNOWN and ANON split the
            // list with no visitor in both or in neither.
            TrackingFilter.ANON -> visitors.filter { it.isIdentified != true }
        }
}
