package app.albetro.ui3

import app.albetro.feature.marketing.MediaAsset

/**
 * items and total are nullable, so null stays distinct from empty or zero.
 */
internal data class MediaLibraryUiState(val items: List<MediaAsset>?, val total: Int?, val hasMore: Boolean, val query: String, val type: String?, val loading: Boolean, val loadingMore: Boolean, val pendingAction: Long?, val error: String?, val gestureError: String?)
