package v4

import app.albetro.feature.transmissionfeed.FeedTransmissionEntry

/**
 * Feed screen state: retrying holds ids with a retry in flight, aviso warns over existing entries,
 * and error is used when there are none.
 */
data class TransmissionFeedUiState(
    val entries: List<FeedTransmissionEntry>,
    val statusFilter: TransmissionStatus?,
    val kindFilter: TransmissionType?,
    val search: String,
    val isLoading: Boolean,
    val retrying: Set<Long>,
    val error: String?,
    val aviso: String?,
)
