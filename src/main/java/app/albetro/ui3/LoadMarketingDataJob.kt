/*
 * Loads drafts and promotable products for a CreativeViewModel. It sets loading before either call
 * and clears it once both results are merged into state. Null lists from the server become empty
 * lists.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class LoadMarketingDataJob(private val owner: CreativeViewModel) {
    suspend fun run() {
        owner.state.value = owner.state.value.copy(loading = true)
        // Each call is wrapped separately, so a failed drafts request still lets the catalog load
        // and fill candidates and winners.
        val drafts = runCatching { ApiClient.creative.getDrafts() }
        val catalog = runCatching { ApiClient.creative.getProductsToPromote() }
        owner.state.value =
            owner.state.value.copy(loading = false).let { base ->
                drafts.fold(
                    onSuccess = { base.copy(drafts = it.drafts ?: emptyList(), error = null) },
                    onFailure = {
                        base.copy(
                            error = PorQueFalhou.descrever(it, "carregar as peças"),
                        )
                    },
                )
            }.let { base ->
                catalog.fold(
                    onSuccess = { base.copy(candidates = it.products ?: emptyList(), winners = it.winners ?: emptyList()) },
                    onFailure = {
                        if (base.error != null) base else {
                            // A catalog error is recorded only when drafts loaded successfully, so
                            // a drafts error always wins. Drafts success had already cleared any
                            // error.
                            base.copy(
                                error = PorQueFalhou.descrever(it, "carregar os produtos sugeridos"),
                            )
                        }
                    },
                )
            }
    }
}
