package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun ProductsViewModel.loadCatalogSources() {
    // A falha fica visível na mensagem do estado em vez de uma lista vazia.
    runCatching { ApiClient.products.listSources() }
        .onSuccess { sources ->
            catalogSourcesLoaded = true
            // Success clears any earlier failure message. On failure, catalogSourcesLoaded and the
            // previous sources stay as they were.
            state.value = state.value.copy(catalogSources = sources, syncMessage = null)
        }
        .onFailure { error ->
            state.value = state.value.copy(syncMessage = PorQueFalhou.descrever(error, "carregar as fontes do catálogo"))
        }
}
