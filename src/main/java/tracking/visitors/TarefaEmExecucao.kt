package tracking.visitors

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import u4.fetchTrackingStatus
import u4.loadPixelConfig

/**
 * O refresh de [VisitorsViewModel]: lê o status do tracking e a primeira página de visitantes da
 * janela, e depois a configuração do pixel. Um status que falha não impede a lista.
 */
internal class TarefaEmExecucao(private val viewModel: VisitorsViewModel) {
    suspend fun run() {
        val state = viewModel.uiState
        state.value = state.value.copy(isLoading = true, error = null, erroDaProximaPagina = null)
        val status = runCatching { viewModel.fetchTrackingStatus() }.getOrNull()
        runCatching { ApiClient.tracking.getVisitors(0, viewModel.pageSize, viewModel.windowMinutes) }
            .onSuccess { page ->
                viewModel.offset = page.items.size
                state.value = state.value.copy(
                    status = status ?: state.value.status,
                    visitors = page.items,
                    totalCount = page.totalCount ?: page.items.size,
                    hasMore = page.hasMore ?: false,
                    activeCount = page.activeCount,
                    knownCount = page.knownCount,
                    anonCount = page.anonCount,
                    isLoading = false,
                )
            }
            .onFailure { e ->
                state.value = state.value.copy(
                    status = status ?: state.value.status,
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar os visitantes"),
                )
            }
        viewModel.loadPixelConfig()
    }
}
