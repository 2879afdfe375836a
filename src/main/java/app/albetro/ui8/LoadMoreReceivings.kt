package app.albetro.ui8

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

internal suspend fun ReceivingListViewModel.loadMoreReceivings(offset: Int) {
    state.value = state.value.copy(carregandoMais = true)
    try {
        val (incoming, totalReturned) = fetchReceivingPage(offset)
        val current = state.value
        // Descarta da página recebida os recebimentos que já estão na lista, para a
        // lista não ter linhas duplicadas.
        val existingIds = current.receipts.mapTo(HashSet()) { it.id }
        val fresh = incoming.filterNot { it.id in existingIds }
        // receivedCount grows by the whole page, duplicates included, so it counts server rows
        // rather than list rows. An empty page marks the list exhausted.
        state.value =
            current.copy(
                carregandoMais = false,
                receipts = fresh + current.receipts,
                pagina = ReceivingPage(current.pagina.receivedCount + incoming.size, totalReturned, incoming.isEmpty()),
            )
    } catch (cancellation: CancellationException) {
        // Rethrown so cancellation stops the coroutine instead of showing as a load failure.
        throw cancellation
    } catch (error: Throwable) {
        state.value =
            state.value.copy(carregandoMais = false, falhaAoCarregarMais = PorQueFalhou.descrever(error, "carregar mais recebimentos"))
    }
}
