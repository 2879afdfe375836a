/*
 * Invoking it reloads the zones and addresses of one warehouse.
 */
package app.albetro.ui2

internal class AdjustmentPort(private val viewModel: ItemActions, private val warehouseId: Int) {
    suspend operator fun invoke() {
        viewModel.loadZonesAndAddresses(warehouseId)
    }
}
