package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.feature.inventory.ProductsStats
import kotlinx.coroutines.CoroutineScope

/**
 * Every exception from getProductsStats, cancellation included, becomes a failed Result.
 */
internal suspend fun CoroutineScope.fetchInventoryStats(): Result<ProductsStats> =
    runCatching { ApiClient.inventory.getProductsStats() }
