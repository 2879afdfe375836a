/*
 * Loads a product's recent movements into Compose state, or an error message if the request fails.
 * Both states are cleared first, so only one of them is set once `invoke` returns.
 */
package inventory.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BoomProduct

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Carrega as últimas movimentações do produto; em caso de falha guarda a mensagem de erro.
 */
class LoadMovementsAction(
    private val movementsState: MutableState<List<Any>?>,
    private val errorState: MutableState<String?>,
    private val product: BoomProduct,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Clearing both before the request means the results or error from an earlier call are not
        // shown while this one runs.
        movementsState.value = null
        errorState.value = null
        // Any exception thrown here is caught, including from converting the product id, and
        // turned into the error text. On success the error stays null.
        runCatching { ApiClient.inventory.getProductMovements(product.id.toInt(), 20) }
            .fold(
                onSuccess = { movementsState.value = it },
                onFailure = { errorState.value = PorQueFalhou.descrever(it, "carregar as movimentações") },
            )
    }
}
