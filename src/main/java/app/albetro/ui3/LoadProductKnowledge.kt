package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Puxa a fila pendente de conhecimento de produtos. */
internal class LoadProductKnowledge(private val viewModel: PurchasedItemsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the request so the screen shows loading while it runs; both outcomes below
        // clear it again.
        viewModel.state.value = viewModel.state.value.copy(loading = true)
        // A null product list in the response becomes an empty list, while a failure keeps
        // whatever products state already held and only sets the described error.
        runCatching { ApiClient.productKnowledge.fetchPending() }
            .fold(
                onSuccess = {
                    viewModel.state.value = viewModel.state.value.copy(
                        products = it.products ?: emptyList(),
                        loading = false,
                        error = null,
                    )
                },
                onFailure = {
                    viewModel.state.value = viewModel.state.value.copy(
                        loading = false,
                        error = PorQueFalhou.descrever(it, "carregar a fila de conhecimento"),
                    )
                },
            )
    }
}
