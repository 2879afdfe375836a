package app.albetro.ui3

import app.albetro.core.net.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/** Carrega a fila de ações de marketing e repassa o resultado ao ViewModel. */
internal class MarketingActionQueueLoader(private val owner: MarketingActionsViewModel) {

    suspend fun load() {
        owner.state.value = owner.state.value.copy(
            queueStatus = LoadStatus.CARREGANDO,
            loading = true,
        )
        // Captura a falha e deixa o ViewModel tratar o resultado.
        owner.onQueueLoaded(
            runCatching {
                ApiClient.marketingToday.getMarketingActionQueue(owner.queueLimit, "1")
            }.onFailure {
                if (it is CancellationException) {
                    owner.state.value = owner.state.value.copy(loading = false)
                    throw it
                }
            },
        )
        // This runs after onQueueLoaded on both success and failure, because the failure is held
        // in the Result rather than thrown; cancellation clears loading and is rethrown.
        owner.state.value = owner.state.value.copy(
            loading = false,
        )
    }

}
