/*
 * Fetches one ambassador by id through the shared API client and, only when the call returns a
 * non-null result, stores it as the opened card; exceptions are swallowed, leaving state
 * unchanged.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope

/** Carrega o detalhe do Embaixador escolhido. */
internal class LoadAmbassador(
    private val viewModel: AmbassadorViewModel,
    private val ambassadorId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ambassador = runCatching {
            ApiClient.ambassadors.getAmbassador(ambassadorId)
        }.getOrNull()
        if (ambassador != null) {
            viewModel.state.value = viewModel.state.value.copy(openedCard = ambassador)
        }
    }
}
