/*
 * Loads the channel listings of the product currently held in ProductDetailViewModel state, and
 * stores either the list or an error message.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class LoadChannelsLambda(private val viewModel: ProductDetailViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val productId = viewModel.state.value.product.id
        val result = runCatching {
            ApiClient.getProducts().getProductChannels(productId).anuncios()
        }
        val error = result.exceptionOrNull()
        // State is read again after the request, so changes made in the meantime are kept. A
        // failure keeps the previous listings.
        viewModel.state.value = when {
            error == null -> viewModel.state.value.copy(listings = result.getOrThrow(), listingsError = null)
            else -> viewModel.state.value.copy(
                listingsError = PorQueFalhou.descrever(error, "carregar os anúncios nos canais")
            )
        }
    }
}
