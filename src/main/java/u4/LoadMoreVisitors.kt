package u4

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import tracking.visitors.VisitorsViewModel as TrackingViewModel

/**
 * Carrega a próxima página de visitantes a partir de [current].
 */
suspend fun TrackingViewModel.loadMoreVisitors(current: TrackingUiState) {
    // Clears only the previous next-page error. The main error is left untouched.
    uiState.value = current.copy(isLoadingMore = true, erroDaProximaPagina = null)
    runCatching {
        // The offset advances by the raw page size, before dedup. New items come first, so
        // distinctBy keeps the fresher copy of a repeated visitorId.
        ApiClient.tracking.getVisitors(offset, pageSize, windowMinutes)
    }.onSuccess { page ->
        offset += page.items.size
        // Dedup por visitorId
        val combined = (page.items + uiState.value.visitors)
            .distinctBy { it.visitorId }
        uiState.value = uiState.value.copy(
            visitors = combined,
            hasMore = page.hasMore ?: false,
            isLoadingMore = false,
        )
    }.onFailure { e ->
        uiState.value = uiState.value.copy(
            isLoadingMore = false,
            erroDaProximaPagina = PorQueFalhou.descrever(e, "carregar mais visitantes"),
        )
    }
}
