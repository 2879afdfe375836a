/*
 * Fetches the FinanceiroActions from the view model and passes them, the approval id and a
 * ChallengeApprovalSuspend to ApprovalApi.performAction as an approve action, then returns
 * ApprovalPresenter's text for the response.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.RespostaDaAprovacao
import app.albetro.promo.ApprovalPresenter

suspend fun approve(approvalId: Long, vm: FinanceViewModel3): String {
    val actions = vm.repository.value as FinanceiroActions
    val response = ApprovalApi.performAction("approve", approvalId, actions, ChallengeApprovalSuspend(approvalId, null, vm))
    return ApprovalPresenter.describeApproval(response as RespostaDaAprovacao)
}
