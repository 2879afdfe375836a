/*
 * Emits lazy-list items for either the collection list (index 0) or the product picker (any other
 * index). Rows are keyed by item id and rendered through CollectionRowContent in the matching
 * mode. The product branch appends one trailing item from CollectionsLambda after the rows.
 */
package app.storefront.collections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class CollectionListContent(
    private val switchIndex: Int,
    private val state: State<CollectionsUiState>,
    private val viewModel: CollectionEditorViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (switchIndex) {
            // The list is read once, so count, keys and row content all see the same snapshot.
            0 -> state.value.collections.let { items ->
                scope.items(
                    count = items.size,
                    key = { items[it].id },
                    itemContent = CollectionRowContent(items, viewModel, state, 0)
                )
            }

            else -> state.value.products.let { items ->
                scope.items(
                    count = items.size,
                    key = { items[it].id },
                    itemContent = CollectionRowContent(items, viewModel, state, 1)
                )
                scope.item(content = CollectionsLambda(1, state, viewModel))
            }
        }
    }
}
