/*
 * Fetches the whole count list and picks the count with the matching id. It then loads that
 * count's warehouse shelves and stock in parallel, adding a label for each failed part instead of
 * throwing.
 */
package wms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Carrega a contagem, as prateleiras e o estoque do galpão gravado na contagem.
 * Cada parte que falhar entra na lista de falhas.
 */
suspend fun CoroutineScope.loadCycleCountDetails(repository: WmsApi, countId: Long): CycleCountLoadResult {
    val failures = mutableListOf<String>()
    val countResult = runCatching { repository.getCycleCounts(null, null) }
    if (countResult.isFailure) {
        failures += "contagens"
    }
    // If the list failed or has no such id, this returns early with empty shelves and stock;
    // "contagens" is listed only when the call itself failed.
    val count = countResult.getOrNull()?.firstOrNull { it.id == countId }
        ?: return CycleCountLoadResult(null, emptyList(), emptyList(), failures)

    val warehouseId = count.warehouseId
    val locationsRequest = async { runCatching { repository.getWarehouseLocations(warehouseId) } }
    val inventoryRequest = async { runCatching { repository.getInventory(warehouseId) } }
    // Both requests start before either await, so they run at the same time within the caller's
    // scope.
    val locationsResult = locationsRequest.await()
    val inventoryResult = inventoryRequest.await()
    if (locationsResult.isFailure) {
        failures += "prateleiras"
    }
    if (inventoryResult.isFailure) {
        failures += "estoque do galpão"
    }

    return CycleCountLoadResult(
        count = count,
        locations = locationsResult.getOrNull().orEmpty(),
        inventory = inventoryResult.getOrNull().orEmpty(),
        failures = failures
    )
}
