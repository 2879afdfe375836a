/*
 * Searches the catalog for the trimmed query after a 250 ms pause and sets searchingState around
 * the request. Results replace productsState. A failure empties the list, stores a described error
 * and installs a retry action.
 */
package app.ai

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiPreparationProduct
import brivavio.BrivavioStateUpdater
import kotlinx.coroutines.delay

private suspend fun productSearchJob(
    queryState: MutableState<String>,
    searchError: MutableState<String?>,
    productsState: MutableState<List<AiPreparationProduct>>,
    searchingState: MutableState<Boolean>,
    prodModePickerState: MutableState<Any?>,
    retryState: MutableState<(() -> Unit)?>,
) {
    val q = queryState.value.trim()
    searchError.value = null
    // Queries shorter than two characters, for example "a" or " b ", clear the results and skip
    // the request.
    if (q.length < 2) { productsState.value = emptyList(); searchingState.value = false; return }
    searchingState.value = true
    // Debounce before searching
    delay(250)
    runCatching { ApiClient.ai.searchProducts(q) }
        .onSuccess { productsState.value = it.products }
        .onFailure {
            productsState.value = emptyList()
            searchError.value = PorQueFalhou.descrever(it, "buscar produtos no cat\u00e1logo")
            retryState.value = BrivavioStateUpdater(prodModePickerState, 17)
        }
    // Runs after both success and failure, so the searching flag always ends false.
    searchingState.value = false
}
