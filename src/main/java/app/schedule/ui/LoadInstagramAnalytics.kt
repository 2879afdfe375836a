package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Loads the Instagram performance panel; a failure empties the metrics.
 */
private class LoadInstagramAnalytics(private val viewModel: ModerationViewModel) {
    /**
     * Carrega o painel de desempenho do Instagram para o separador actual
     * ([ModerationUiState.analyticsTab]).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.value = state.value.copy(isLoadingAnalytics = true, analyticsError = null)
        try {
            // The tab is read from state when the request starts, so callers set analyticsTab
            // before invoking.
            val analytics = ApiClient.instagram.getAnalytics(viewModel.uiState.value.analyticsTab)
            state.value = state.value.copy(
                isLoadingAnalytics = false,
                analyticsSummary = analytics.summary,
                topPosts = analytics.topPosts,
                analyticsError = null,
            )
        } catch (throwable: Throwable) {
            // Em caso de falha, limpa as métricas e mostra a causa.
            state.value = state.value.copy(
                isLoadingAnalytics = false,
                analyticsSummary = emptyList(),
                topPosts = emptyList(),
                analyticsError = PorQueFalhou.descrever(throwable, "carregar as métricas do Instagram"),
            )
        }
        // Depois das métricas (com ou sem sucesso), carrega o diagnóstico.
        viewModel.loadDiagnosis()
    }
}
