/*
 * Approves one payment via PaymentApprover, answering its challenge callback with submitChallenge,
 * then stores the mapped status in uiState and reloads.
 */
package app.brivovex

import app.albetro.ui4.ApprovalStateMapper
import app.albetro.ui4.ErrorUtils
import kotlinx.coroutines.coroutineScope

suspend fun FinanceiroUiState.aprovarPagamento(id: Long) {
    try {
        val aprovacao = PaymentApprover.approvePayment("approve", id, financeiroApi.value) { celular ->
            coroutineScope { submitChallenge(this@aprovarPagamento, id, celular) }
        }
        uiState.value = uiState.value.copy(
            approvingId = null,
            batchReport = ApprovalStateMapper.approvalStatus(aprovacao)
        )
        load()
    } catch (e: Throwable) {
        // Any Throwable, including one from load(), clears approvingId and records a described
        // error.
        uiState.value = uiState.value.copy(approvingId = null, error = ErrorUtils.describeError("aprovar o pagamento", e))
    }
}
