/*
 * Keeps price screen state in a flow and fills it with a product's details once an id is set.
 */
package app.albetro.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import inventory.ui.InventoryApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PriceViewModel(private val api: InventoryApi = ApiClient.inventory) : ViewModel() {
    var initialized = false
    val mutableState = MutableStateFlow(PriceState())
    val state = mutableState.asStateFlow()

    fun loadDetails() {
        val productId = mutableState.value.productId
        // Without a product id nothing is launched and state is untouched.
        if (productId != null) {
            val id: Long = productId
            viewModelScope.launch {
                mutableState.value = mutableState.value.copy(loading = true)
                val details = try {
                    fetchPriceDetails(api, id, 50)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops normally instead of being
                    // swallowed by the general catch.
                    throw e
                } catch (e: Exception) {
                    // Any other failure ends the launch without writing the fetched fields.
                    return@launch
                }
                // The details fill all four fields in one copy, and the state is marked loaded.
                mutableState.value = mutableState.value.copy(
                    product = details.product,
                    variants = details.variants,
                    history = details.history,
                    changes = details.changes,
                    loading = false,
                    loaded = true,
                )
            }
        }
    }
}
