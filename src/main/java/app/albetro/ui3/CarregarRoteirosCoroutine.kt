/*
 * Loads the ad playbooks into the ads screen state, either called directly or run as the coroutine
 * body that CarregarRoteirosCoroutine wraps. On success it stores the list and clears the playbook
 * error. On any failure it keeps the old list and stores a readable description of the error.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** The load that AdsViewModel.loadAudiences launches. */
class CarregarRoteirosCoroutine(private val viewModel: AdsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.carregarRoteiros()
}

internal suspend fun AdsViewModel.carregarRoteiros() {
    try {
        val resposta = ApiClient.adsHub.adPlaybooks()
        // A null playbooks field becomes an empty list, so the state never holds null here.
        uiState.value = uiState.value.copy(playbooks = resposta.playbooks ?: emptyList(), erroPlaybooks = null)
    } catch (t: Throwable) {
        uiState.value = uiState.value.copy(
            erroPlaybooks = PorQueFalhou.descrever(t, "carregar os roteiros")
        )
    }
}
