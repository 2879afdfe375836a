/*
 * Fetches the history of the deal held in deal and writes the outcome to two Compose states: the
 * list goes into history with error cleared, or a PorQueFalhou message goes into error.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Deal
import kotlinx.coroutines.CoroutineScope

class LoadDealHistoryAction(
    val deal: MutableState<Deal>,
    val history: MutableState<Any?>,
    val error: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            ApiClient.pipeline.getDealHistory(deal.value.id)
        }
        val list = result.getOrNull()
        if (list != null) {
            history.value = list
            error.value = null
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            // history is left as it was, so an earlier list stays next to the error.
            error.value = PorQueFalhou.descrever(e, "carregar o histórico")
        }
    }
}
