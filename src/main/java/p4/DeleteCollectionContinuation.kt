/*
 * Deletes one collection through the store's API, then writes the outcome into the shared state:
 * on success the list loses that id, and on failure error gets a message.
 */
package p4

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

class DeleteCollectionContinuation(
    private val store: StorefrontStore,
    private val collection: StorefrontCollection,
) {
    suspend operator fun invoke() {
        runCatching { store.api.service.deleteCollection(store.state.value.siteId, collection.id) }
            .onSuccess {
                // filterNot removes every entry with the deleted id, not only the first.
                store.state.value = store.state.value.copy(
                    collections = store.state.value.collections.filterNot { it.id == collection.id },
                )
            }
            .onFailure { error ->
                store.state.value = store.state.value.copy(error = PorQueFalhou.descrever(error, "excluir a coleção"))
            }
    }
}
