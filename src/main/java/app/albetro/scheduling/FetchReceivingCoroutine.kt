/*
 * Loads receiving list items through ScheduleState.fetchReceivings with the receiving client and
 * null, and wraps the outcome in a Result.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.receiving.ReceivingListItem
import app.pelverix.ui.ScheduleState

internal suspend fun BrivavioViewModel.fetchReceivingCoroutine(): Result<List<ReceivingListItem>> = runCatching {
    ScheduleState.fetchReceivings(ApiClient.receiving, null)
}
