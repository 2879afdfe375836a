package app.albetro.chat

import app.albetro.feature.chat.MlReturnReviewBody

/**
 * The seller approves an ML return review; returns the endpoint's response.
 */
internal class ApproveMlReturnAction(
    private val controller: ChatAttachmentViewModel,
) {
    /**
     * The review id is sent as returnId, and request errors reach the caller.
     */
    suspend fun run(reviewId: String) =
        controller.mlClaimApi.submitReturnReview(
            returnId = reviewId,
            body = MlReturnReviewBody(action = "approve"),
        )
}
