/*
 * Rejects a return by building a review body from the order, reason and attachments, sending it
 * for the channel and checking the response, all within one runCatching in the view model's scope.
 * On success it sets a confirmation message, clears the refusal and calls deleteImage. On failure
 * the described error is stored on the current refusal.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.MlReturnReviewBody
import kotlinx.coroutines.launch

fun ImageChatViewModel.sendReturnReview(
    channel: String,
    orderId: String,
    reasonId: String,
    offer: ReturnRejectionUiState
) {
    scope.launch {
        // Building the body is also inside runCatching, so an exception from the builder takes the
        // same failure path as a network or response error.
        val result = runCatching {
            val body: MlReturnReviewBody = ReturnRejectionBuilder.buildRejectBody(
                orderId, reasonId, offer.attachments
            )
            handleResponse(
                api.sendReturnReview(
                    channel = channel,
                    body = body
                )
            )
        }
        // If refusal is already null when a failure arrives, the error is not stored anywhere.
        result.fold(
            onSuccess = {
                _uiState.value = _uiState.value.copy(
                    rejectionMessage = "Devolução rejeitada",
                    refusal = null
                )
                deleteImage()
            },
            onFailure = { err ->
                val s = _uiState.value
                _uiState.value = s.copy(
                    refusal = s.refusal?.copy(
                        error = PorQueFalhou.descrever(
                            err,
                            "rejeitar a devolução"
                        )
                    )
                )
            }
        )
    }
}
