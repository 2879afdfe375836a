package app.albetro.scheduling

import app.albetro.core.net.ApiClient

private suspend fun fetchDispatchesByStatus(): Result<List<DespachoRead>> = runCatching {
    ApiClient.despacho.getUpcomingPickups(5)
}
