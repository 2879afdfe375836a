/*
 * Loads up to 100 feed entries, filtered by the current status, kind and search, into the view
 * model's state. On failure it checks whether entries are already on screen. If they are, the
 * message goes to aviso and the old entries stay visible. If the list is empty, the message goes
 * to error instead.
 */
package v4

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a lista aplicando os filtros. */
internal class LoadTransmissionFeedCoroutine(private val viewModel: TransmissionFeedViewModel) {
    suspend fun carregar() {
        val state = viewModel.mutUiState
        state.value = state.value.copy(
            isLoading = true,
        )
        // This snapshot is taken after isLoading is set, so the filters in it are the ones in
        // effect when this load began.
        val s = state.value
        s.runCatching {
            // A blank search is sent as null, so "  " adds no search filter, and lineId is never
            // filtered here.
            ApiClient.transmissionFeed.list(
                statusValue = s.statusFilter?.value,
                lineId = null,
                typeValue = s.kindFilter?.value,
                search = s.search.takeIf { it.isNotBlank() },
                limit = 100,
            )
        }.fold(
            onSuccess = { data ->
                state.value = state.value.copy(
                    entries = data.entries,
                    isLoading = false,
                    error = null,
                )
            },
            onFailure = { ex ->
                val msg = PorQueFalhou.descrever(ex, "carregar o feed")
                val seemVida = state.value.entries.isNotEmpty()
                if (seemVida) {
                    // Existing entries stay on screen and error is left untouched.
                    state.value = state.value.copy(isLoading = false, aviso = msg)
                } else {
                    // With nothing to show, the failure becomes the screen's error.
                    state.value = state.value.copy(isLoading = false, error = msg)
                }
            },
        )
    }
}
