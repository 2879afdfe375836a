/*
 * Callable wrapper that reloads the first product page through the view model.
 */
package app.albetro.model

class ProductsRefreshBlock(private val viewModel: ProductsViewModel) {
    suspend operator fun invoke() {
        viewModel.loadProducts()
    }
}
