package app.albetro.scheduling

import app.albetro.core.net.ApiClient

private suspend fun fetchCalreRo(): Result<List<CalreRoMatchItem>> = runCatching {
    ApiClient.wmsCalreRo.getMatches(null)
}
