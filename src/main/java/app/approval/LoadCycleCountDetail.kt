package app.approval

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads a cycle count together with the locations and inventory of its
 * warehouse. Each part that fails is named in the result's failure list;
 * the parts that succeeded are still returned.
 */
internal class LoadCycleCountDetail(
    private val repository: WmsCycleCountRepository,
    private val cycleCountId: Int,
) {

    /**
     * The location and inventory requests run as children of the caller's scope.
     */
    suspend operator fun invoke(scope: CoroutineScope): CycleCountDetailLoad {
        // The session first: the other queries need its warehouse.
        val sessions = runCatching { repository.listCycleCounts(null, null) }
        // Labels are appended in a fixed order: counts, then locations, then inventory.
        val labels = mutableListOf<String>()
        if (sessions.isFailure) labels.add("contagens")
        // A list that loads but lacks this id also returns a null count, with no failure label.
        val cycleCount = sessions.getOrNull()?.firstOrNull { it.id == cycleCountId }
            // Without the session nothing else is loaded.
            ?: return CycleCountDetailLoad(
                cycleCount = null,
                locations = emptyList(),
                inventory = emptyList(),
                failureFieldList = labels,
            )
        val warehouseId = cycleCount.warehouseId

        // Both requests start before either is awaited. Awaiting locations first keeps the label
        // order stable.
        val locations = scope.async { runCatching { repository.listLocations(warehouseId) } }
        val inventory = scope.async { runCatching { repository.listInventory(warehouseId) } }
        val locationsResult = locations.await()
        if (locationsResult.isFailure) labels.add("prateleiras")
        val inventoryResult = inventory.await()
        if (inventoryResult.isFailure) labels.add("estoque do galpão")
        return CycleCountDetailLoad(
            cycleCount,
            locationsResult.getOrElse { emptyList() },
            inventoryResult.getOrElse { emptyList() },
            labels,
        )
    }
}
