package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.albetro.feature.products.BoomProduct

/** Initializer for `viewModel { }`: index 0 builds the queue view model, any other the detail one. */
class ImportViewModelFactory(
    private val product: BoomProduct,
    private val index: Int,
) : (CreationExtras) -> ViewModel {
    /**
     * extras is not used. Any index other than 0, including negative ones, builds
     * ProductDetailViewModel.
     */
    override fun invoke(extras: CreationExtras): ViewModel =
        if (index == 0) ProductQueueViewModel(product) else ProductDetailViewModel(product)
}
