/*
 * Renders one product row for a list index. It reads selection mode and the selected ids from the
 * shared UI state, and builds remembered callbacks for setting the current product and for two
 * view-model actions. Kind 0 draws ProductCard2 with codes 2, 2 and 3. Any other kind draws
 * ProductCard with codes 1, 0 and 1.
 */
package app.albetro.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.albetro.feature.products.BoomProduct

internal class ProductsListItem(
    private val products: List<BoomProduct>,
    private val viewModel: ProductsViewModel,
    private val uiState: State<ProductsUiState>,
    private val productState: MutableState<BoomProduct?>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(item: Any, index: Int) {
        when (kind) {
            0 -> {
                // The item argument is ignored and the product is fetched by index, so index must
                // be within the bounds of products.
                val product = products[index]
                // Reading uiState.value during composition subscribes this row to the state, so a
                // change in selection recomposes it.
                val selectionMode = uiState.value.selectionMode
                val selected = uiState.value.selectedIds.contains(product.id)
                // These remember calls are keyed on the product (and the view model), so each
                // callback instance survives recomposition until its key changes, and the card is
                // not handed a new object on every frame.
                val onSetProduct = remember(product) { SetProductAction(product, productState, 2) }
                val onAction = remember(viewModel, product) { ProductActionCallback(viewModel, product, 2) }
                val onSecondaryAction = remember(viewModel, product) { ProductActionCallback(viewModel, product, 3) }
                ProductCard2(product, selectionMode, selected, onSetProduct, onAction, onSecondaryAction)
            }
            else -> {
                val product = products[index]
                val selectionMode = uiState.value.selectionMode
                val selected = uiState.value.selectedIds.contains(product.id)
                // The kind 0 flow is repeated here with the other card and a different set of
                // codes.
                val onSetProduct = remember(product) { SetProductAction(product, productState, 1) }
                val onAction = remember(viewModel, product) { ProductActionCallback(viewModel, product, 0) }
                val onSecondaryAction = remember(viewModel, product) { ProductActionCallback(viewModel, product, 1) }
                ProductCard(product, selectionMode, selected, onSetProduct, onAction, onSecondaryAction)
            }
        }
    }
}
