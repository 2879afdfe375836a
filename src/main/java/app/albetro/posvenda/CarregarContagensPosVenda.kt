/*
 * Fetches the post-sale inbox counts, returning null instead of throwing when the request fails.
 */
package app.albetro.posvenda

import app.albetro.core.net.ApiClient
import app.albetro.feature.posvenda.ContagensDoPosVenda

internal suspend fun PosVendaInboxViewModel.carregarContagens(): ContagensDoPosVenda? = runCatching {
    ApiClient.posVenda.getInboxStats()
}.getOrNull()
