/*
 * Deletes one carrier through the API and then reloads the list through the view model. On any
 * thrown failure it writes a described error into the view model's state and skips the reload.
 */
package app.carrier

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.carriers.ShippingCarrier
import kotlinx.coroutines.CoroutineScope

class DeactivateCarrierAction(
    val viewModel: CarrierViewModel,
    val carrier: ShippingCarrier,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.carriers.deleteCarrier(carrier.id)
        } catch (e: Throwable) {
            val stateFlow = viewModel._state
            val value = stateFlow.value
            // copy changes only error, so the carrier list and all flags stay as they were.
            stateFlow.value = value.copy(error = PorQueFalhou.descrever(e, "desativar a transportadora"))
            return
        }
        viewModel.loadCarriers()
    }
}
