/*
 * Drives the scan view model's loading cycle: it turns isLoading on, waits for both fetches, then
 * writes counts, warehouses and warning in one copy that also turns isLoading off.
 */
package app.approval

import app.albetro.core.net.ApiClient
import app.common.warningAbout
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Loads the cycle counts and warehouses in parallel. A part that fails is
 * shown as empty and named in the warning.
 */
internal class LoadCycleCounts(private val viewModel: ScanViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.mutableState
        state.value = state.value.copy(isLoading = true)
        val api = ApiClient.wmsCycleCounts
        // supervisorScope keeps one failing async from cancelling its sibling, so runCatching on
        // each await still gets the other list.
        val load = supervisorScope {
            val counts = async { api.listCycleCounts(null, null) }
            val warehouses = async { api.listWarehouses() }
            val countsResult = runCatching { counts.await() }
            val warehousesResult = runCatching { warehouses.await() }
            val failures = buildList {
                if (countsResult.isFailure) add("contagens")
                if (warehousesResult.isFailure) add("galpões")
            }
            CycleCountsLoad(
                countsResult.getOrElse { emptyList() },
                warehousesResult.getOrElse { emptyList() },
                failures,
            )
        }
        // Reads state.value afresh rather than reusing the value from before the fetch, so fields
        // changed meanwhile are kept.
        state.value = state.value.copy(
            counts = load.counts,
            warehouses = load.warehouses,
            isLoading = false,
            warning = warningAbout(load.failures),
        )
    }
}
