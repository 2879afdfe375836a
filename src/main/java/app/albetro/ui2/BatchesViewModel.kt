/*
 * Bulk-creates storage addresses for a warehouse from the given labels and grid dimensions, then
 * reloads its zones and addresses and reports success through onResult.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslocations.BulkCreateLocationsRequest

internal class BatchesViewModel(
    private val viewModel: ItemActions,
    private val warehouseId: Int,
    private val locationsData: List<String>,
    private val rows: Int,
    private val columns: Int,
    private val levels: Int,
    private val onResult: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            ApiClient.wmsLocations.bulkCreateLocations(
                warehouseId.toLong(),
                BulkCreateLocationsRequest(locationsData, rows, columns, levels, "storage"),
            )
        } catch (t: Throwable) {
            // On failure the reason lands in actionError, onResult gets false and no reload
            // happens.
            viewModel._state.value = viewModel._state.value.copy(
                actionError = PorQueFalhou.descrever(t, "gerar o grid de endereços")
            )
            onResult(false)
            return
        }
        // The reload runs before onResult(true), so callers see fresh data.
        viewModel.loadZonesAndAddresses(warehouseId)
        onResult(true)
    }
}
