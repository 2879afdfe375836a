/*
 * Fetches the change history of the deal held in dealState and writes it into Compose state.
 * Success stores the list and clears any earlier error. Failure sets only the error text, leaving
 * the last loaded history in place.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.DealHistoryEntry
import kotlinx.coroutines.CoroutineScope

class LoadDealHistoryAction(
    private val dealState: MutableState<Deal>,
    private val historyState: MutableState<List<DealHistoryEntry>?>,
    private val errorState: MutableState<String?>
) {
    suspend fun CoroutineScope.invoke() {
        runCatching {
            ApiClient.pipeline.getDealHistory(dealState.value.id)
        }.onSuccess { history ->
            historyState.value = history
            errorState.value = null
        }.onFailure { e ->
            errorState.value = PorQueFalhou.descrever(e, "carregar o histórico")
        }
    }
}
