/*
 * Feeds one callback value to the product detail view model: kind 0 stores it as channel prices in
 * state; any other kind expects a Double and reloads the product.
 */
package app.albetro.ui6

class ProductsStateUpdater(
    private val viewModel: ProductDetailViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val channelPrices = value as PriceAcrossChannels
                viewModel._state.value = viewModel._state.value.copy(
                    channelPrices = channelPrices
                )
            }
            else -> {
                value as Double
                viewModel.reloadProduct()
            }
        }
    }
}
