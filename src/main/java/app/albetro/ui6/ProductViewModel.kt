/*
 * Holds the family price screen state and applies one price to every listed product. Each request
 * attaches its product to a ProductStateHolder, whose changes are merged into uiState through
 * applyStore. On success, the returned product replaces its list entry and its queued ids go back
 * to the holder.
 */
package app.albetro.ui6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.UpdateProductBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProductViewModel(private val mestre: BoomProduct) : ViewModel() {
    @get:JvmName("getUiState")
    val uiState = MutableStateFlow(
        FamilyPriceUiState(emptyList(), emptySet(), false, null, PriceEditMode.DEFINIR, "", emptyList(), null, null, PriceAcrossChannels()),
    )
    @get:JvmName("getState")
    val state: StateFlow<FamilyPriceUiState> = uiState.asStateFlow()

    private val api get() = ApiClient.products
    private val store = ProductStateHolder(scope = viewModelScope, onStateChanged = { next -> uiState.update { it.applyStore(next) } })

    // Sends the value for one product and swaps the returned product into the list.
    private suspend fun updateQueuePrice(productId: Int, price: Int) = run {
        // Attaching first raises the pending count, so the holder does not stop the session
        // mid-request.
        store.attachProduct(productId)
        // On failure, null queued ids mean no channels are added to awaiting.
        runCatching { api.updateProduct(productId, UpdateProductBody(price = price)) }
            .fold(
                onSuccess = { product ->
                    store.clearAfterSuccess(productId, product.precoNaFila)
                    if (product.id == productId) {
                        // The list entry is replaced only when the returned id matches the
                        // requested one.
                        uiState.value = uiState.value.copy(
                            products = uiState.value.products.map { item -> if (item.id == productId) product else item },
                        )
                    }
                    prepareSaveStatus(product.syncError, null, product.precoNaFila)
                },
                onFailure = { error ->
                    store.clearAfterSuccess(productId, null)
                    prepareSaveStatus(null, error, null)
                },
            )
    }

    override fun onCleared() {
        // The count is reset before stop, so no later scheduleDelayedClear sees requests still
        // pending.
        store.pendingRequests = 0
        store.stop()
    }

    fun applyPrice() {
        viewModelScope.launch {
            val current = uiState.value
            // The suspending updates run one after another in a single coroutine. Each is sent
            // only after the previous one finishes, and all use the priceCents read once at
            // launch.
            current.products.forEach { product -> updateQueuePrice(product.id, current.priceCents) }
        }
    }
}
