package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.ui4.fetchPage

private suspend fun fetchDespacho(): Result<List<DespachoRead>> = runCatching {
    ApiClient.despacho.fetchPage()
}
