package app.albetro.model

import androidx.lifecycle.viewmodel.CreationExtras
import app.albetro.feature.products.BoomProduct

// Creates the product view model selected by [kind] for the given product.
class ProductViewModelInitializer(val product: BoomProduct, val kind: Int) : (CreationExtras) -> Any {
    /**
     * Kind 0 builds the detail view model; every other kind, negatives included, builds
     * NovoProdutoViewModel.
     */
    override fun invoke(extras: CreationExtras): Any = when (kind) {
        0 -> ProductDetailViewModel(product)
        else -> NovoProdutoViewModel(product)
    }
}
