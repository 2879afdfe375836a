/*
 * Fetches cart-recovery stats and turns any thrown exception into a failed Result.
 */
package app.syteno

import app.albetro.core.net.ApiClient

suspend fun loadSyteNoStats(viewModel: ConfigViewModel) =
    runCatching { ApiClient.syteNo.getStats() }
