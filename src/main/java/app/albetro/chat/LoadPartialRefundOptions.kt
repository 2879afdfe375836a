/*
 * Fetches partial-refund offers for an order and writes the outcome into the view model's state
 * holder, which also clears inFlight.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Carrega as opções de devolução parcial. */
private suspend fun CoroutineScope.loadPartialRefundOptions(
    viewModel: ChatAttachmentViewModel,
    orderKey: String,
) {
    // runCatching keeps a failed request from throwing, and its exception becomes the rejection
    // text.
    val result = runCatching { viewModel.mlClaimApi.getPartialRefundOffers(orderKey) }
    val offers = result.getOrNull()
    viewModel.stateHolder.value =
        viewModel.stateHolder.value.copy(
            inFlight = false,
            receiver = offers.orEmpty(),
            rejection =
                result.exceptionOrNull()?.let {
                    // An exception's description takes priority; a null or empty offer list gets a
                    // fixed message, and a non-empty one leaves rejection null.
                    PorQueFalhou.descrever(it, "carregar as opções de reembolso parcial")
                }
                    ?: if (offers.isNullOrEmpty()) "Mercado Livre não retornou opções de reembolso parcial." else null,
        )
}
