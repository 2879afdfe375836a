/*
 * Moves a receiving to the "received" status on the server and keeps the updating flag raised
 * during the call. On success it reloads the receiving; on failure it clears the flag and hands
 * the error to reportError instead.
 */
package app.albetro.ui8

import app.albetro.core.net.ApiClient
import app.albetro.feature.receiving.ReceivingTransitionBody

internal class MarkReceivedTransition(
    private val viewModel: ReceivingViewModel,
    private val receivingId: Int,
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(updating = true)
        try {
            ApiClient.receiving.transition(receivingId, ReceivingTransitionBody("received"))
        } catch (t: Throwable) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(updating = false)
            viewModel.reportError(receivingId, t, "registrar o recebimento")
            return
        }
        viewModel.mutableState.value = viewModel.mutableState.value.copy(updating = false)
        // ensureLoaded reloads with a null error message, so any earlier error is cleared.
        viewModel.ensureLoaded(receivingId)
    }
}
