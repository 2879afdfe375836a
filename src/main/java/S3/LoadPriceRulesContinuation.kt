/*
 * Fetches all price rules from the server into uiState, raising isLoading before the request and
 * clearing it on success or failure.
 */
package S3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

public suspend fun PricingEngineViewModel.loadPriceRules() {
    uiState.value = uiState.value.copy(isLoading = true)
    val next = try {
        val response = ApiClient.pricingEngine.listRules()
        uiState.value.copy(rules = response.rules, isLoading = false, error = null)
    } catch (error: Throwable) {
        // On failure the previously loaded rules stay in place; only the flag and the error
        // change.
        uiState.value.copy(
            isLoading = false,
            error = PorQueFalhou.descrever(error, "carregar as regras de preço"),
        )
    }

    uiState.value = next
}
