/*
 * Fetches the first page of the media library for the current type and query. It then writes
 * either the page or a described error into state, and clears loading in both cases.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega (ou recarrega) a primeira página da biblioteca de mídia. */
internal suspend fun PagedViewModel.loadLibrary() {
    state.value = state.value.copy(loading = true)
    val current = state.value
    runCatching {
        // A whitespace-only query is sent as null, and offset 0 always requests the first page.
        ApiClient.mediaLibrary.listAssets(pageSize, 0, current.type, current.query.trim().takeIf { it.isNotEmpty() }, "creative")
    }.onSuccess { response ->
        state.value = state.value.copy(
            items = response.items,
            total = response.total,
            hasMore = response.hasMore,
            loading = false,
            error = null,
        )
    }.onFailure { raw ->
        state.value = state.value.copy(
            loading = false,
            error = PorQueFalhou.descrever(raw, "carregar a biblioteca"),
        )
    }
}
