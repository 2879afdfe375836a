package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Loads the Instagram performance panel; a failure empties the metrics.
 */
internal class LoadInstagramAnalytics(private val viewModel: ModerationViewModel) {
    /**
     * Carrega o painel de desempenho do Instagram para o separador actual
     * ([InstagramUiState.days]).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value = state.value.copy(analyticsLoading = true, analyticsError = null)
        try {
            // The tab is read from state when the request starts, so callers set days
            // before invoking.
            val analytics = ApiClient.instagram.getAnalytics(viewModel.uiState.value.days)
            state.value = state.value.copy(
                analyticsLoading = false,
                summary = analytics.summary,
                topPosts = analytics.topPosts,
                analyticsError = null,
            )
        } catch (throwable: Throwable) {
            // Em caso de falha, limpa as métricas e mostra a causa.
            state.value = state.value.copy(
                analyticsLoading = false,
                summary = emptyList(),
                topPosts = emptyList(),
                analyticsError = PorQueFalhou.descrever(throwable, "carregar as métricas do Instagram"),
            )
        }
        // Depois das métricas (com ou sem sucesso), carrega o diagnóstico.
        viewModel.loadDiagnosis()
    }
}
