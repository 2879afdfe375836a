/*
 * Fetches catalog categories into the shared state; a failure is ignored and leaves categories
 * unchanged.
 */
package p4

import app.albetro.core.net.ApiClient

class LoadProductsContinuation(private val store: StorefrontStore) {

    suspend operator fun invoke() {
        runCatching { ApiClient.products.categories() }.onSuccess { categorias ->
            store.state.value = store.state.value.copy(categories = categorias)
        }
    }

}
