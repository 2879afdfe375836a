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
        // The offset advances by the raw page size, before dedup. Shown items keep their place,
        // and a repeated visitorId takes the fresher copy from the new page.
        ApiClient.tracking.getVisitors(offset, pageSize, windowMinutes)
    }.onSuccess { page ->
        offset += page.items.size
        // Dedup por visitorId
        val fresh = page.items.associateBy { it.visitorId }
        val combined = (uiState.value.visitors.map { fresh[it.visitorId] ?: it } + page.items)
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
