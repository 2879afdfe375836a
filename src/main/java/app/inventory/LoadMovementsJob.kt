/*
 * Fetches a product's movements from the inventory API and publishes the outcome through two
 * Compose states: both are cleared first, then exactly one is set, the list on success or a
 * described error on failure.
 */
package app.inventory

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the latest 20 inventory movements of [product] into [movementsState],
 * or a failure message into [errorState].
 */
internal class LoadMovementsJob(
    private val movementsState: MutableState<List<Any>?>,
    private val errorState: MutableState<String?>,
    private val product: BoomProduct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing both before the request leaves them null while it runs, so an earlier list or
        // error never shows beside the new result.
        movementsState.value = null
        errorState.value = null
        runCatching { ApiClient.inventory.getProductMovements(product.id.toInt(), 20) }
            .onSuccess { movementsState.value = it }
            .onFailure { errorState.value = PorQueFalhou.descrever(it, "carregar as movimentações") }
    }
}
