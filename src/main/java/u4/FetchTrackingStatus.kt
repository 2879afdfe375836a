package u4

import app.albetro.core.net.ApiClient
import app.albetro.feature.tracking.TrackingStatus
import tracking.visitors.VisitorsViewModel as TrackingViewModel

/**
 * Failures from getTrackingStatus propagate; nothing is caught here.
 */
suspend fun TrackingViewModel.fetchTrackingStatus(): TrackingStatus {
    return ApiClient.tracking.getTrackingStatus()
}
