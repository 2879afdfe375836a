/*
 * Lists yard appointments between the two dates, with 100 as the third argument, and catches any
 * failure into the returned Result.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.brivavio.ChegadaNoPatio

internal suspend fun BrivavioViewModel.fetchBrivavioCoroutine(
    startDate: String,
    endDate: String
): Result<List<ChegadaNoPatio>> = runCatching {
    ApiClient.brivavio.listYardAppointments(startDate, endDate, 100)
}
