/*
 * Fetches the request's approval by its approvalId through the view model's lazy service.
 */
package app.albetro.aprovacao

import app.boom.auth.DeAcesso

class ApprovalRequestAction(
    private val viewModel: AuthViewModel,
    private val request: DeAcesso
) {
    suspend fun run() = viewModel.lazyService.value.getApproval(request.approvalId)
}
