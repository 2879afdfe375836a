/*
 * Loads the WMS dashboard by starting five loads concurrently in the given scope, waiting for all
 * of them, then replacing the view model's state in one assignment. The loading flag is raised
 * first, and each section's data and error come from its own result, so one failed load leaves the
 * other sections filled.
 */
package C4

import B7.E_2
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmsdashboard.WmsWarehouse
import kotlinx.coroutines.async

suspend fun loadDashboardCoroutine(viewModel: WmsDashboardViewModel, scope: kotlinx.coroutines.CoroutineScope) {
    val state = viewModel.state
    state.value = state.value.copy(isLoading = true)

    // All five async calls start before any await, so the loads overlap rather than run one after
    // another.
    val statsDeferred = scope.async { LoadFulfillmentStats(viewModel)(E_2.of(this)) }
    val overdueDeferred = scope.async { LoadOverdueOrders(viewModel)(E_2.of(this)) }
    val returnsDeferred = scope.async { LoadOpenReturns(viewModel)(E_2.of(this)) }
    val summaryDeferred = scope.async { LoadSummary(viewModel)(E_2.of(this)) }
    val warehousesDeferred = scope.async { LoadLowStock(viewModel)(E_2.of(this)) }

    val statsRes = statsDeferred.await()
    val overdueRes = overdueDeferred.await()
    val returnsRes = returnsDeferred.await()
    val summaryRes = summaryDeferred.await()
    val warehousesRes = warehousesDeferred.await()

    // Prefer the warehouse flagged as default; otherwise fall back to the first one.
    val warehouses = warehousesRes.orEmpty().filterIsInstance<WmsWarehouse>()
    // Warehouses with ids 3 and 7 where only 7 is default give 7; with no default, 3; an empty
    // list gives null.
    val defaultWarehouseId = (warehouses.firstOrNull { it.isDefault == true }?.id
        ?: warehouses.firstOrNull()?.id)?.toInt()

    // A fresh state is built rather than copied, so fields not set here take their constructor
    // defaults; the low-stock count comes from the summary result.
    state.value = WmsDashboardUiState(
        stats = statsRes.getOrNull(),
        overdueOrders = overdueRes.getOrNull(),
        openReturns = returnsRes.getOrNull(),
        lowStockCount = summaryRes.getOrNull()?.lowStockCount,
        defaultWarehouseId = defaultWarehouseId,
        isLoading = false,
        error = statsRes.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o painel do WMS") },
        overdueError = overdueRes.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os pedidos atrasados") },
        returnsError = returnsRes.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as devoluções") },
        lowStockError = summaryRes.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os produtos com estoque baixo") },
    )
}
