/*
 * Marks the given ids "approved" through the product-knowledge bulk call, tagged "app-bulk", and
 * keeps batchRunning true only while the call is in flight. The result goes to state either as a
 * warning with the count or as a gestureError.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.PkLoteBody

/**
 * Aprova o lote.
 *
 * A contagem vem de `updated` na resposta da API; sem ela, do tamanho do lote.
 */
internal suspend fun KnowledgeViewModel.approveBatch(ids: List<Int>) {
    // Clears any earlier gesture error so a stale message doesn't sit beside the new run.
    state.value = state.value.copy(batchRunning = true, gestureError = null)
    runCatching { ApiClient.productKnowledge.bulkUpload(PkLoteBody(ids, "approved", null, "app-bulk")) }
        .onSuccess { res ->
            val n = res.updated ?: ids.size
            state.value =
                state.value.copy(
                    batchRunning = false,
                    warning = "$n fato(s) aprovado(s).",
                )
            // Only the success path passes the ids on to applyPurchasedFilter; a failure leaves
            // them out.
            applyPurchasedFilter(ids)
        }
        .onFailure { e ->
            state.value =
                state.value.copy(
                    batchRunning = false,
                    gestureError = "${PorQueFalhou.descrever(e, "aprovar o lote")} Nada mudou na fila.",
                )
        }
}
