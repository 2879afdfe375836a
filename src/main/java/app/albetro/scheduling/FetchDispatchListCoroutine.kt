/*
 * Fetches dispatch manifests with a null argument; any thrown failure comes back inside the
 * Result.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.despacho.DispatchManifest

internal suspend fun BrivavioViewModel.fetchDispatchListCoroutine(): Result<List<DispatchManifest>> = runCatching {
    ApiClient.despacho.getManifests(null)
}
