package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.pelverix.ui.ScheduleState

private suspend fun fetchReceiving(): Result<List<ReceivingRead>> = runCatching {
    ScheduleState.fetchReceivings(ApiClient.receiving, null)
}
