/*
 * Creates or updates a collection from the draft, choosing the call by isNew on the passed
 * snapshot; the saving flag wraps the request, and on success the editor closes and
 * refreshCollections is called.
 */
package app.storefront.collections

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.editor.collections.CreateCollectionBody
import app.albetro.feature.storefront.editor.collections.UpdateCollectionBody

/**
 * Cria/atualiza uma coleção a partir do rascunho. Na criação, `skus` ausente
 * vira lista vazia.
 */
internal suspend fun CollectionEditorViewModel.saveCollectionJob(
    s: CollectionsUiState,
    name: String,
    form: CollectionEditDraft,
) {
    // Clears any earlier error before the request, so only this save's failure shows.
    state.value = state.value.copy(isSaving = true, error = null)
    runCatching {
        if (s.isNew) {
            repository.api.createCollection(
                s.siteId,
                CreateCollectionBody(
                    name = name,
                    description = s.draftDescription,
                    imageUrl = s.draftImageUrl,
                    skus = form.manualSkus ?: emptyList(),
                    rules = form.rules,
                ),
            )
        } else {
            // Requires editing to be set when isNew is false; otherwise the !! throws and
            // runCatching reports it as a save error.
            repository.api.updateCollection(
                s.siteId,
                s.editing!!.id,
                UpdateCollectionBody(
                    name = name,
                    description = s.draftDescription,
                    imageUrl = s.draftImageUrl,
                    skus = form.manualSkus,
                    rules = form.rules,
                ),
            )
        }
    }.onSuccess {
        // Clearing editing closes the editor before refreshCollections is called.
        state.value = state.value.copy(isSaving = false, editing = null)
        refreshCollections()
    }.onFailure {
        state.value = state.value.copy(isSaving = false, error = PorQueFalhou.descrever(it, "salvar a coleção"))
    }
}
