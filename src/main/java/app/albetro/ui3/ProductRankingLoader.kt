/*
 * Loads the product ranking using the current window, sort key and search, then writes the rows or
 * a readable error into state and clears loading in both cases.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega o ranking de produtos e publica o resultado no estado. */
internal class ProductRankingLoader(private val owner: RevenueViewModel) {

    suspend fun load() {
        // Parameters come from this snapshot; results merge into the latest state. A blank or
        // whitespace-only search is sent as null.
        val value = owner.state.value
        owner.state.value = value.copy(loading = true)
        runCatching {
            ApiClient.productIntelligence.getProductIntelligence(
                value.windowDays,
                value.sortOrder.key,
                60,
                value.search.trim().takeIf { it.isNotEmpty() },
            )
        }.onSuccess { response ->
            owner.state.value = owner.state.value.copy(
                loading = false,
                rows = response.rows ?: emptyList(),
                error = null,
            )
        }.onFailure { error ->
            owner.state.value = owner.state.value.copy(
                loading = false,
                error = PorQueFalhou.descrever(error, "carregar o ranking de produtos"),
            )
        }
    }

}
