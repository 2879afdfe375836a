/*
 * Fills a lazy grid or a lazy list with one item per product in the current ProductsUiState. After
 * the products it adds a single trailing placeholder while more products are loading or the last
 * load-more failed. The kind set at construction decides which scope the argument is cast to: 0
 * expects a LazyGridScope and any other value a LazyListScope. Each call reads state.value again,
 * so the items follow the current state.
 */
package app.albetro.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import ai.chat.IndexedItemGetter
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.scheduling.ItemMapper

private class GalleryLazyContent(
    private val state: MutableState<Any?>,
    private val onAction: ProductsViewModel,
    private val selectedState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        // If kind does not match the scope that is actually passed, the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val gridScope = p0 as LazyGridScope
                // The cast assumes state.value always holds a ProductsUiState; any other value
                // throws.
                val products = (state.value as ProductsUiState).products
                gridScope.items(
                    count = products.size,
                    key = IndexedItemFunction(ItemMapper(26), 16, products),
                    contentType = IndexedItemGetter(products, 9),
                    itemContent = composableLambdaInstance(
                        699646206,
                        true,
                        ProductsListItem(products, onAction, state, selectedState, 1),
                    ),
                )
                // Either condition alone adds the placeholder; for example, isLoadingMore true
                // with loadMoreError null still adds it. With both unset, the grid ends at the
                // last product.
                if ((state.value as ProductsUiState).loadMoreError != null ||
                    (state.value as ProductsUiState)
                        .isLoadingMore
                ) {
                    gridScope.item(
                        span = ItemMapper(27),
                        content = composableLambdaInstance(
                            523960434,
                            true,
                            ProductsPlaceholderItem(onAction, state, 0),
                        ),
                    )
                }
            }
            else -> {
                val columnScope = p0 as LazyListScope
                val products = (state.value as ProductsUiState).products
                columnScope.items(
                    count = products.size,
                    key = IndexedItemFunction(ItemMapper(28), 15, products),
                    contentType = IndexedItemGetter(products, 8),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ProductsListItem(products, onAction, state, selectedState, 0),
                    ),
                )
                // Same rule as the grid branch, but this placeholder has no key and no content
                // type.
                if ((state.value as ProductsUiState).loadMoreError != null ||
                    (state.value as ProductsUiState)
                        .isLoadingMore
                ) {
                    columnScope.item(
                        key = null,
                        contentType = null,
                        content = composableLambdaInstance(
                            1310158527,
                            true,
                            ProductsPlaceholderItem(onAction, state, 1),
                        ),
                    )
                }
            }
        }
    }
}
