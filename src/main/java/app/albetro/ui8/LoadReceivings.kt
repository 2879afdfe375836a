/*
 * Loads the first page from offset 0, replacing the list and restarting pagination progress, with
 * loading set while the request runs.
 */
package app.albetro.ui8

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

internal suspend fun ReceivingListViewModel.loadReceivings() {
    _state.value = _state.value.copy(loading = true)
    try {
        val (receipts, totalReturned) = fetchPage(0)
        // An empty first page sets ultimaVeioVazia at once; 20 rows give recebidos 20.
        _state.value =
            _state.value.copy(
                loading = false,
                error = null,
                receipts = receipts,
                page = PaginaDosRecebimentos(recebidos = receipts.size, total = totalReturned, ultimaVeioVazia = receipts.isEmpty()),
            )
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown, not turned into an error message.
        throw cancellation
    } catch (error: Throwable) {
        // On failure, receipts and page keep their previous values.
        _state.value =
            _state.value.copy(loading = false, error = PorQueFalhou.descrever(error, "carregar os recebimentos"))
    }
}
