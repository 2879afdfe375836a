/*
 * Callable wrapper that reads the current product from the detail view model and loads channels
 * for its id.
 */
package app.albetro.model

import kotlinx.coroutines.CoroutineScope

class VariationLoadBlock(private val viewModel: ProductDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val product = viewModel.uiState.value.product
        viewModel.loadChannels(product.id)
    }
}
