/*
 * Fetches in_progress work orders, turning any thrown exception into a failed Result.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.feature.production.apontar.model.WorkOrder

internal suspend fun WorkOrderListViewModel.fetchInProgressOrders(): Result<List<WorkOrder>> = runCatching {
    ApiClient.production.getWorkOrders("in_progress")
}
