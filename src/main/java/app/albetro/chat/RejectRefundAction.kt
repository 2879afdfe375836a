package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.MlReturnReviewBody

/**
 * Any throw while building the body, sending it or in checkResponse goes to onFailure. That keeps
 * the refusal dialog open with the error, while success closes it and refreshes.
 */
internal suspend fun ChatAttachmentViewModel.rejectRefundAction(claimId: String, reviewerName: String?, reason: String?, refundRequest: ReturnRefusalUiState) {
    runCatching {
        val body: MlReturnReviewBody = ReturnReview.buildBody(reviewerName, reason, refundRequest.attachments)
        val response = mlClaimApi().submitReturnReview(claimId, body)
        checkResponse(response)
    }.fold(
        onSuccess = {
            state.value = state.value.copy(recusa = null, toast = "Devolução rejeitada")
            refresh()
        },
        onFailure = { error ->
            state.value = state.value.copy(
                recusa = state.value.recusa?.copy(
                    error = PorQueFalhou.descrever(error, "rejeitar a devolução"),
                ),
            )
        },
    )
}
