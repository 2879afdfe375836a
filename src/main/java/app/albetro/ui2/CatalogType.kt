/*
 * Invoking it refreshes the zones and addresses of the given warehouse.
 */
package app.albetro.ui2

internal class CatalogType(private val viewModel: ItemActions, private val warehouseId: Int) {
    suspend operator fun invoke() {
        viewModel.loadZonesAndAddresses(warehouseId)
    }
}
