/*
 * Deletes a rule on the server, then removes it from uiState's rules or, on any thrown error,
 * keeps the list and stores an error message.
 */
package S3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pricingengine.PriceRule

public suspend fun PricingEngineViewModel.deleteRule(
    rule: PriceRule,
) {
    val id = rule.id
    val next = try {
        ApiClient.pricingEngine.deleteRule(id.toLong())
        // State is read after the call returns, so changes made to uiState while the request ran
        // are kept.
        uiState.value.copy(
            rules = uiState.value.rules.filterNot { it.id == id },
            error = null,
        )
    } catch (error: Throwable) {
        uiState.value.copy(error = PorQueFalhou.descrever(error, "excluir a regra"))
    }

    uiState.value = next
}
