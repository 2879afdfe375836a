package app.albetro.aprovacao

import app.boom.auth.AuthPayload

class ApprovalRequestAction(
    private val viewModel: AuthViewModel,
    private val request: AuthPayload.ApprovalRequest
) {
    /**
     * Skips the duplicate check and waits for getApproval to finish.
     */
    suspend fun run() = viewModel.lazyService.value.getApproval(request.approvalId)
}
