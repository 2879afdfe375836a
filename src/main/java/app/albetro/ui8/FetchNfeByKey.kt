/*
 * Looks up an NF-e by key and stores either the match or a described error in the screen state,
 * clearing the other.
 */
package app.albetro.ui8

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.receiving.ReceivingMatchKeyBody
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ReceivingListViewModel.fetchNfeByKey(key: String) {
    try {
        val result = ApiClient.receiving.matchKey(ReceivingMatchKeyBody(key))
        _state.value = _state.value.copy(matchResult = result, matchError = null)
    } catch (error: Throwable) {
        // Rethrows cancellation so it is not shown as a lookup error.
        if (error is CancellationException) throw error
        _state.value =
            _state.value.copy(matchResult = null, matchError = PorQueFalhou.descrever(error, "buscar a NF-e pela chave"))
    }
}
