package app.albetro.ui8

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

internal suspend fun ReceivingListViewModel.loadMoreReceivings(offset: Int) {
    _state.value = _state.value.copy(loadingMore = true)
    try {
        val (incoming, totalReturned) = fetchPage(offset)
        val current = _state.value
        // Descarta da página recebida os recebimentos que já estão na lista, para a
        // lista não ter linhas duplicadas.
        val existingIds = current.receipts.mapTo(HashSet()) { it.id }
        val fresh = incoming.filterNot { it.id in existingIds }
        // recebidos grows by the whole page, duplicates included, so it counts server rows
        // rather than list rows. An empty page marks the list exhausted.
        _state.value =
            current.copy(
                loadingMore = false,
                receipts = current.receipts + fresh,
                page = PaginaDosRecebimentos(current.page.recebidos + incoming.size, totalReturned, incoming.isEmpty()),
            )
    } catch (cancellation: CancellationException) {
        // Rethrown so cancellation stops the coroutine instead of showing as a load failure.
        throw cancellation
    } catch (error: Throwable) {
        _state.value =
            _state.value.copy(loadingMore = false, loadMoreError = PorQueFalhou.descrever(error, "carregar mais recebimentos"))
    }
}
