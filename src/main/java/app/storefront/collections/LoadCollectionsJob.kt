/*
 * Fetches the collections for a store and ends the loading state either way, storing the list on
 * success or a failure message otherwise.
 */
package app.storefront.collections

import app.albetro.core.net.PorQueFalhou

/** Carrega (ou recarrega) as coleções. */
internal suspend fun CollectionEditorViewModel.loadCollectionsJob(storeId: Int) {
    val s = state
    runCatching { repository.api.listCollections(storeId) }
        .onSuccess { s.value = s.value.copy(isLoading = false, collections = it) }
        .onFailure { s.value = s.value.copy(isLoading = false, error = PorQueFalhou.descrever(it, "carregar as coleções")) }
}
