/*
 * Flips a rule's active flag on the server and merges the rule the server returns into uiState.
 * The rule's id stays in togglingIds from before the request until it settles, whichever way it
 * ends.
 */
package S3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pricingengine.PriceRule
import app.albetro.feature.pricingengine.PriceRuleUpdateBody

public suspend fun PricingEngineViewModel.updatePriceRule(
    rule: PriceRule,
) {
    val id = rule.id
    // Mark the rule as toggling while the request runs.
    val nextTogglingIds = uiState.value.togglingIds + id
    uiState.value = uiState.value.copy(
        togglingIds = nextTogglingIds,
        error = null,
    )
    // The body asks for the opposite of the rule's current active value, so a rule with active =
    // true is sent active = false.
    val body = PriceRuleUpdateBody(active = !rule.active)
    val next = try {
        val updated = ApiClient.pricingEngine.updateRule(id.toLong(), body)
        // State is read again after the call, so rules or togglingIds changed by other requests
        // meanwhile survive; for example, togglingIds {3, 5} becomes {3} when rule 5 finishes.
        val current = uiState.value
        current.copy(
            rules = current.rules.map { currentRule ->
                if (currentRule.id == id) updated else currentRule
            },
            togglingIds = current.togglingIds - id,
            error = null,
        )
    } catch (error: Throwable) {
        val current = uiState.value
        // Failure keeps the rule unchanged but still removes its id from togglingIds.
        current.copy(
            togglingIds = current.togglingIds - id,
            error = PorQueFalhou.descrever(error, "atualizar a regra"),
        )
    }

    uiState.value = next
}
