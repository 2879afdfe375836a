/*
 * Loads the partial refund offers for an order in the view model's scope and writes them into the
 * UI state, clearing the loading flag whether the call succeeds or fails.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.launch

fun ImageChatViewModel.loadPartialRefundOptions(orderId: String) {
    scope.launch {
        val result = runCatching { api.loadPartialRefundOptions(orderId) }
        // State is read after the call returns, so changes made to it while loading are kept in
        // the copy.
        val s = _uiState.value
        // A failure yields an empty list and a described error. A success with no offers yields an
        // empty list and a fixed message. Any offers leave the message null.
        _uiState.value = s.copy(
            loadingPartialOffers = false,
            partialOffers = result.getOrDefault(emptyList()),
            rejectionMessage = result.exceptionOrNull()
                ?.let { PorQueFalhou.descrever(it, "carregar as opções de reembolso parcial") }
                ?: if (result.getOrNull().isNullOrEmpty())
                    "Mercado Livre não retornou opções de reembolso parcial."
                else null
        )
    }
}
