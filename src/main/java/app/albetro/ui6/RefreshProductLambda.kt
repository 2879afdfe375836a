/*
 * Reloads everything for the product currently held in detail state.
 */
package app.albetro.ui6

class RefreshProductLambda(private val viewModel: ProductDetailViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val productId = viewModel.state.value.product.id
        viewModel.loadAll(productId)
    }
}
