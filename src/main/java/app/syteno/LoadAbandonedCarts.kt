/*
 * Fetches the abandoned-cart session list and turns any thrown exception into a failed Result.
 */
package app.syteno

import app.albetro.core.net.ApiClient

suspend fun loadAbandonedCarts(viewModel: ConfigViewModel) =
    runCatching { ApiClient.syteNo.listSessions(20, null) }
