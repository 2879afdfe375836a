package app.albetro.ui8

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

internal suspend fun ReceivingListViewModel.loadReceivings() {
    state.value = state.value.copy(isLoading = true)
    try {
        // Offset 0 replaces the list and restarts the count. An empty first page marks it
        // exhausted.
        val (receipts, totalReturned) = fetchReceivingPage(0)
        state.value =
            state.value.copy(
                isLoading = false,
                errorMessage = null,
                receipts = receipts,
                pagina = ReceivingPage(receivedCount = receipts.size, lastPageCount = totalReturned, exhausted = receipts.isEmpty()),
            )
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        // On failure, receipts and pagina keep their previous values.
        state.value =
            state.value.copy(isLoading = false, errorMessage = PorQueFalhou.descrever(error, "carregar os recebimentos"))
    }
}
