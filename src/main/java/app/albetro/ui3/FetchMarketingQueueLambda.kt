package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.MarketingActionQueueResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Busca a fila de ações de marketing de hoje, devolvendo a falha como
 * [Result] em vez de lançar.
 */
internal class FetchMarketingQueueLambda(
    private val repository: MarketingActionsViewModel,
) {
    /**
     * Errors come back as Result.failure; queueLimit is read again on every call.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<MarketingActionQueueResponse> =
        runCatching { ApiClient.marketingToday.getActionQueue(repository.queueLimit, null) }
}
