package app.storefront.collections

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

/** Persiste a nova ordem das coleções. */
internal suspend fun CollectionEditorViewModel.reorderCollectionsJob(ordered: List<StorefrontCollection>) {
    // Only the ids are sent, in the order given.
    val s = state
    runCatching {
        repository.reorderCollections(s.value.siteId, ordered.map { it.id })
    }.onSuccess {
        // Recarrega do server.
        refreshCollections()
    }.onFailure {
        s.value = s.value.copy(error = PorQueFalhou.descrever(it, "reordenar as coleções"))
        // Recarrega mesmo em caso de erro.
        refreshCollections()
    }
}
