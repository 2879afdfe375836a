/*
 * Renders one product row, picked by index. It reads selection mode and whether the product's id
 * is in selectedIds from the current state. Kind 0 draws ProductSelectableCard and any other value
 * draws ProductCard. Each branch passes three remembered callbacks, built with different integer
 * arguments.
 */
package app.albetro.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.albetro.feature.products.BoomProduct
import app.albetro.shared.ProductActionLambda

/**
 * Um produto da lista, pelo índice. Despacha os toques para o `viewModel`; `kind` escolhe entre o
 * cartão selecionável e o cartão simples.
 */
@Composable
internal fun ProductItemsContent(
    products: List<BoomProduct>,
    viewModel: ProductsViewModel,
    uiState: MutableState<ProductsUiState>,
    callbacks: MutableState<Any?>,
    kind: Int,
    index: Int,
) {
    // Throws if index is outside products.
    val product = products[index]
    val state = uiState.value
    val selectionMode = state.selectionMode
    val selected = state.selectedIds.contains(product.id)
    when (kind) {
        0 -> {
            // The remember keys make each callback be rebuilt only when the product or viewModel
            // changes; callbacks is passed as the state holder itself, not read here.
            val onDetails = remember(product) { ProductActionLambda(product, callbacks, 4) }
            val onSelect = remember(viewModel, product) { ProductSelectionAction(viewModel, product, 2) }
            val onToggle = remember(viewModel, product) { ProductSelectionAction(viewModel, product, 3) }
            ProductSelectableCard(product, selectionMode, selected, onDetails, onSelect, onToggle)
        }
        else -> {
            val onDetails = remember(product) { ProductActionLambda(product, callbacks, 3) }
            val onSelect = remember(viewModel, product) { ProductSelectionAction(viewModel, product, 0) }
            val onToggle = remember(viewModel, product) { ProductSelectionAction(viewModel, product, 1) }
            ProductCard(product, selectionMode, selected, onDetails, onSelect, onToggle)
        }
    }
}
