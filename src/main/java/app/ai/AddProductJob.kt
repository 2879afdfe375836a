/*
 * Resolves a product name to one catalog entry by searching for it and taking the first result
 * that matches exactly, then one passing the B7.u_2 check on trimmed names, then one passing the
 * B7.n_2 check, then simply the first result. A found product goes to
 * NotificationChannelPicker.selectProductAndRefresh. An empty result sets a "no longer in the
 * catalog" message. A failed request sets a described error and stores a retry built from the same
 * states.
 */
package app.ai

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.ui2.AddProductRetry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

private suspend fun addProductJob(
    name: String,
    productsState: MutableState<List<AiPreparationProduct>>,
    addErrorState: MutableState<String?>,
    addRetryState: MutableState<(() -> Unit)?>,
    prodPickerState: MutableState<AiPreparationProduct?>,
    prodQueryState: MutableState<String?>,
    modeState: MutableState<Boolean?>,
    coroutineScope: CoroutineScope,
) {
    // Clears any earlier message so only this attempt's outcome is shown.
    addErrorState.value = null
    runCatching { ApiClient.ai.searchProducts(name) }
        .onSuccess { res ->
            val exact = res.products.firstOrNull { it.name == name }
            val norm = res.products.firstOrNull {
                B7.u_2.i(it.name.trim(), name.trim())
            }
            val contains = res.products.firstOrNull {
                B7.n_2.w(it.name, name, true)
            }
            // Example: for name "Cafe" and results ["Cafe Forte", "Cafe"], the exact match "Cafe"
            // wins even though it comes second.
            val chosen = exact ?: norm ?: contains ?: res.products.firstOrNull()
            if (chosen != null) {
                NotificationChannelPicker.selectProductAndRefresh(productsState, prodPickerState, modeState, prodQueryState, chosen)
            } else {
                addErrorState.value = "\"" + name + "\" n\u00e3o est\u00e1 mais no cat\u00e1logo."
                // An empty search leaves no retry action, unlike the failure path below.
                addRetryState.value = null
            }
        }
        .onFailure {
            // Rethrown so coroutine cancellation is not recorded as an add error.
            if (it is CancellationException) throw it
            addErrorState.value = PorQueFalhou.descrever(it, "adicionar \"" + name + "\"")
            addRetryState.value = AddProductRetry(name, coroutineScope, productsState, addErrorState, addRetryState, prodPickerState, modeState, prodQueryState, 3)
        }
}
