/*
 * Fetches released work orders, so any exception becomes a failed Result instead of propagating.
 */
package ai.media.upload

import app.albetro.core.net.ApiClient
import app.albetro.feature.production.apontar.model.WorkOrder

internal suspend fun WorkOrderListViewModel.fetchReleasedOrders(): Result<List<WorkOrder>> = runCatching {
    ApiClient.production.getWorkOrders("released")
}
