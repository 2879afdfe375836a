/*
 * Holds the dashboard's screen state: fulfillment stats, overdue orders, open returns, low-stock
 * count, default warehouse, a loading flag, one general error and one error per section.
 */
package C4

import app.albetro.feature.wmsdashboard.FulfillmentStats

data class WmsDashboardUiState(
    val stats: FulfillmentStats?,
    val overdueOrders: List<*>?,
    val openReturns: List<*>?,
    val lowStockCount: Int?,
    val defaultWarehouseId: Int?,
    val isLoading: Boolean,
    val error: String?,
    val overdueError: String?,
    val returnsError: String?,
    val lowStockError: String?,
)
