/*
 * Fetches upcoming pickups with argument 5, and returns them or the caught failure as a Result.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.despacho.DispatchUpcomingPickup

internal suspend fun BrivavioViewModel.fetchDispatchesByStatus(): Result<List<DispatchUpcomingPickup>> = runCatching {
    ApiClient.despacho.getUpcomingPickups(5)
}
