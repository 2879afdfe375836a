package u4

import app.albetro.core.net.ApiClient
import app.albetro.feature.tracking.TrackingStatus

/**
 * Failures from fetchStatus propagate; nothing is caught here.
 */
suspend fun TrackingViewModel.fetchTrackingStatus(): TrackingStatus {
    return ApiClient.tracking.fetchStatus()
}
