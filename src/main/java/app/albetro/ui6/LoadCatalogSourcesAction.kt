package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou

/** Carrega as fontes do catálogo. */
suspend fun ProductsViewModel.loadCatalogSources() {
    // On failure, availableSources keeps its previous value and only sourcesError changes.
    runCatching { productsService().getSources() }
        .onSuccess { sources ->
            loadingMore = true
            state.value = state.value.copy(availableSources = sources, sourcesError = null)
        }
        .onFailure {
            state.value = state.value.copy(
                sourcesError = PorQueFalhou.descrever(it, "carregar as fontes do catálogo"),
            )
        }
}
