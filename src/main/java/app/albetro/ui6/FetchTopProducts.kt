/*
 * Requests the first page of 20 products, sorted by salesCount in descending order, and wraps the
 * response or any thrown exception in a Result.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.feature.products.ProductsResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchTopProducts(): Result<ProductsResponse> =
    runCatching {
        ApiClient.products.listProducts(
                mapOf(
                    "page" to "1",
                    "limit" to "20",
                    "sortField" to "salesCount",
                    "sortDir" to "desc",
                ),
        )
    }
