/*
 * Fetches wmsCalreRo matches, passing null, and returns them or the thrown failure as a Result.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch

internal suspend fun BrivavioViewModel.fetchCalreRoCoroutine(): Result<List<WmsCalreRoMatch>> = runCatching {
    ApiClient.wmsCalreRo.listMatches(null)
}
