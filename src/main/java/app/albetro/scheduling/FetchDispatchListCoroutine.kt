package app.albetro.scheduling

import app.albetro.core.net.ApiClient

private suspend fun fetchDispatchList(): Result<List<DispatchRead>> = runCatching {
    ApiClient.despacho.getManifests(status = null)
}
