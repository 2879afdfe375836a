/*
 * Marks the state as loading more and requests the page that follows the shown assets. On success
 * it writes the joined list together with the server's total and hasMore.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a próxima página e junta com as peças já vistas. Se a página
 * falha, as que já estão à vista continuam válidas.
 */
private class LoadMoreMediaAction(
    private val holder: LibraryViewModel,
    private val current: LibraryState,
    private val shown: List<MediaAssetSummary>,
) {
    suspend fun run() {
        // Publishes the snapshot passed in, not the state flow's current value, with loadingMore
        // set.
        holder.stateFlow.value = current.copy(loadingMore = true)
        runCatching {
            ApiClient.mediaLibrary.listAssets(
                limit = holder.pageSize,
                offset = shown.size,
                query = current.query,
                type = current.type.trim().ifEmpty { null },
                usage = "creative",
            )
        }.fold(
            onSuccess = { page ->
                holder.stateFlow.value = holder.stateFlow.value.copy(
                    assets = shown + page.items,
                    total = page.total,
                    hasMore = page.hasMore,
                    loadingMore = false,
                )
            },
            onFailure = { error ->
                holder.stateFlow.value = holder.stateFlow.value.copy(
                    loadingMore = false,
                    gestureError = PorQueFalhou.descrever(error, "carregar mais peças") +
                        " As que estão aqui continuam válidas.",
                )
            },
        )
    }
}
