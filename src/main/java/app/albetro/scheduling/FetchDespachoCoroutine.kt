/*
 * Fetches eligible shipments from the despacho client with two null arguments and 100, and returns
 * a Result instead of throwing.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.despacho.DispatchEligibleShipment

internal suspend fun BrivavioViewModel.fetchDespachoCoroutine(): Result<List<DispatchEligibleShipment>> = runCatching {
    ApiClient.despacho.getEligibleShipments(null, null, 100)
}
