package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a primeira página da biblioteca de mídia com o filtro e a busca atuais;
 * em falha NUNCA emite erro cru — vira erro curto ao lado da leitura.
 */
internal suspend fun
    ListViewModel.loadMediaLibrary() {
    // The snapshot is taken before loading is set, so the tag and query sent are the ones at call
    // time.
    val previous = uiState.value
    uiState.value = previous.copy(loading = true)
    val result = runCatching {
        // Offset 0 restarts from the first page; a blank or whitespace-only query is sent as null
        // search.
        ApiClient.mediaLibrary.listAssets(
            limit = pageSize,
            offset = 0,
            fileType = previous.tag,
            search = previous.query.trim().ifEmpty { null },
            purpose = "creative",
        )
    }
    // On success items are replaced, not appended; on failure the previous items stay.
    result.onSuccess { page ->
        uiState.value = uiState.value.copy(
            loading = false,
            items = page.items,
            total = page.total,
            hasMore = page.hasMore,
            loadError = null,
        )
    }.onFailure { error ->
        uiState.value = uiState.value.copy(
            loading = false,
            loadError = PorQueFalhou.descrever(error, "carregar a biblioteca"),
        )
    }
}
