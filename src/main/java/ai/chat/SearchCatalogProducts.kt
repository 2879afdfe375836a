/*
 * Searches the catalog for the trimmed query while toggling the loading flag in target. Results go
 * into catalogResults; on failure the list is emptied, an error text is set in key and a retry
 * action is stored.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiPreparationProduct
import kotlinx.coroutines.delay

internal suspend fun searchCatalogProducts(
    selector: MutableState<String>,
    key: MutableState<String?>,
    catalogResults: MutableState<List<AiPreparationProduct>>,
    target: MutableState<Boolean>,
    sheetOverlayVisible: MutableState<Any?>,
    retry: MutableState<Any?>,
) {
    val query = selector.value.trim()
    // Any previous error is cleared before every attempt, including too-short queries.
    key.value = null
    // Queries under two characters after trimming clear the results and make no request.
    if (query.length < 2) {
        catalogResults.value = emptyList()
        target.value = false
        return
    }
    target.value = true
    // delay is cancellable, so cancelling the coroutine within these 250 ms skips the request.
    delay(250)
    runCatching { ApiClient.ai.searchProducts(query).products }
        .onSuccess { catalogResults.value = it }
        .onFailure { error ->
            catalogResults.value = emptyList()
            key.value = PorQueFalhou.descrever(error, "buscar produtos no catálogo")
            // The retry action wraps sheetOverlayVisible.
            retry.value = StateResetAction(sheetOverlayVisible, 2)
        }
    // Reached after both success and failure, since runCatching holds the error.
    target.value = false
}
