/*
 * Per-row actions for one collection card, chosen by switch index. Indices 0 and 1 move the
 * collection up or down, 2 loads it into the editor drafts, and any other index launches
 * deleteCollection in viewModelScope.
 */
package app.storefront.collections

import androidx.lifecycle.viewModelScope

import app.albetro.feature.storefront.editor.collections.StorefrontCollection

import kotlinx.coroutines.launch

class CollectionRowActions(
    private val viewModel: CollectionEditorViewModel,
    private val collection: StorefrontCollection,
    private val switchIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (switchIndex) {
            0 -> viewModel.moveCollection(collection, up = true)
            1 -> viewModel.moveCollection(collection, up = false)
            2 -> {
                // Null description, image and category become empty strings. isNew false routes
                // the later save to the update branch, which compares the drafts against this
                // collection.
                viewModel.state.value = viewModel.state.value.copy(
                    editing = collection,
                    isNew = false,
                    draftName = collection.name,
                    draftDesc = collection.description ?: "",
                    draftImage = collection.imageUrl ?: "",
                    draftSkus = collection.manualSkus.toSet(),
                    draftIsAuto = collection.isAuto(),
                    draftCategory = collection.autoCategory ?: ""
                )
                viewModel.loadCollectionsIfEmpty()
            }
            else -> viewModel.viewModelScope.launch {
                deleteCollection(viewModel, collection)
            }
        }
    }
}
