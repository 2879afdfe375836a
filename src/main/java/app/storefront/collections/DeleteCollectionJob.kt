/*
 * Deletes a collection on the server, then removes it from local state by id or records a failure
 * message.
 */
package app.storefront.collections

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

/** Exclui uma coleção pelo id. */
internal suspend fun CollectionEditorViewModel.deleteCollectionJob(c: StorefrontCollection) {
    val s = state
    runCatching { repository.api.deleteCollection(s.value.siteId, c.id) }
        .onSuccess {
            // Tira a coleção excluída da lista local.
            val cur = s.value
            // Re-reads state after the network call so edits made meanwhile are kept.
            s.value = cur.copy(collections = cur.collections.filter { it.id != c.id })
        }
        .onFailure { s.value = s.value.copy(error = PorQueFalhou.descrever(it, "excluir a coleção")) }
}
