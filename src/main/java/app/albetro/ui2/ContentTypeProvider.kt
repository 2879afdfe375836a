/*
 * Deletes one address by id, then reloads the warehouse's zones and addresses; a failed delete
 * sets actionError and skips the reload, so the list keeps its previous data.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class ContentTypeProvider(
    private val viewModel: ItemActions,
    private val locationId: Int,
    private val warehouseId: Int,
) {
    suspend operator fun invoke() {
        try {
            ApiClient.wmsLocations.deleteLocation(locationId.toLong())
        } catch (t: Throwable) {
            viewModel._state.value = viewModel._state.value.copy(
                actionError = PorQueFalhou.descrever(t, "remover o endereço")
            )
            return
        }
        viewModel.loadZonesAndAddresses(warehouseId)
    }
}
