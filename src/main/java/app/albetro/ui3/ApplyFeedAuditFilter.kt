package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.launch

/**
 * Recarrega o feed audit com o filtro de plataforma.
 */
private fun AdsViewModel.applyFilter(value: String) {
    scope.launch {
        // On success the list is replaced, capped at 100 items, and null items become an empty
        // list. On failure the current list stays.
        runCatching { ApiClient.adsHub.feedAudit(limit = 100, platform = value) }
            .onSuccess { r -> state.value = state.value.copy(feedAudit = r.items ?: emptyList(), erroDeGesto = null) }
            // Uma falha do filtro só preenche o erro de gesto.
            .onFailure { e -> state.value = state.value.copy(erroDeGesto = PorQueFalhou.descrever(e, "aplicar o filtro")) }
    }
}
