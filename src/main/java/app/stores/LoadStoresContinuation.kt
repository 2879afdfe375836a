/*
 * Runs one load of the connected stores and writes each stage into viewModel.uiState: loading
 * first, then either the fetched list or a described error.
 */
package app.stores

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadStoresContinuation(
    val viewModel: EcommerceStoresViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.uiState
        // copy keeps the current stores, loaded and error values, so only isLoading changes at
        // this step.
        flow.value = flow.value
            .copy(
                isLoading = true,
            )

        // Both outcomes clear isLoading and set loaded; on failure stores is left untouched, so a
        // list from an earlier load stays beside the error text.
        runCatching {
            ApiClient.ecommerceStores.listStores(1)
        }.fold(
            onSuccess = { stores ->
                flow.value = flow.value
                    .copy(
                        isLoading = false,
                        loaded = true,
                        error = null,
                        stores = stores,
                    )
            },
            onFailure = { throwable ->
                flow.value = flow.value
                    .copy(
                        isLoading = false,
                        loaded = true,
                        error = PorQueFalhou.descrever(throwable, "carregar as lojas conectadas"),
                    )
            },
        )
    }
}
