/*
 * Fetches the catalog sources from the products service and stores them in state, clearing any
 * earlier sources error; on failure only the error text changes.
 */
package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou

/** Carrega as fontes do catálogo. */
suspend fun ProductsViewModel.loadCatalogSources() {
    runCatching { productsService().listSources() }
        .onSuccess { sources ->
            loadingMore = true
            _state.value = _state.value.copy(availableSources = sources, sourcesError = null)
        }
        .onFailure {
            _state.value = _state.value.copy(
                sourcesError = PorQueFalhou.descrever(it, "carregar as fontes do catálogo"),
            )
        }
}
