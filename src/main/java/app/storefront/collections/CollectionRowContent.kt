/*
 * Renders one lazy-list row. Index 0 draws a CollectionCard for a StorefrontCollection, and any
 * other index draws a ProductCard for a BoomProduct. Because items is List<Any>, the list must
 * hold the type the chosen mode casts to. A product shows as selected when its sku, with null
 * treated as an empty string, is in draftSkus; toggling goes through StorefrontActionLambda.
 */
package app.storefront.collections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import app.albetro.feature.marketing.ui.CollectionCard
import app.albetro.feature.marketing.ui.ProductCard
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.storefront.editor.collections.StorefrontCollection
import storefront.StorefrontActionLambda

class CollectionRowContent(
    private val items: List<Any>,
    private val viewModel: CollectionEditorViewModel,
    private val state: State<CollectionsUiState>,
    private val switchIndex: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (switchIndex) {
            // Move buttons are bounded by position: with 3 collections, index 0 can't move up and
            // index 2 can't move down. The bound reads state's collection list, which is the same
            // list CollectionListContent passes in this mode.
            0 -> CollectionCard(
                collection = (items[index] as StorefrontCollection),
                canMoveUp = index > 0,
                canMoveDown = index < state.value.collections.size - 1,
                onMoveUp = CollectionRowActions(
                    viewModel,
                    items[index] as StorefrontCollection,
                    0
                ),
                onMoveDown = CollectionRowActions(
                    viewModel,
                    items[index] as StorefrontCollection,
                    1
                ),
                onEdit = CollectionRowActions(
                    viewModel,
                    items[index] as StorefrontCollection,
                    2
                ),
                onDelete = CollectionRowActions(
                    viewModel,
                    items[index] as StorefrontCollection,
                    3
                )
            )

            else -> ProductCard(
                product = (items[index] as BoomProduct),
                selected = ((items[index] as BoomProduct).sku ?: "") in state.value.draftSkus,
                onToggle = StorefrontActionLambda(
                    items[index] as BoomProduct,
                    3,
                    viewModel
                )
            )
        }
    }
}
