package app.albetro.aprovacao

import approval.ApprovalRequests
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * `suspend` que **espera a aprovação**: devolve `true` se foi aprovada, `false` no resto.
 */
internal suspend fun stepUpApproval(approvalId: String): Boolean = coroutineScope {
    // UNDISPATCHED: o `async` já começa a coletar antes do `track` abaixo.
    val esperandoAprovacao = async(start = CoroutineStart.UNDISPATCHED) {
        // Only the outcome for this approvalId counts; others are skipped, and this suspends until
        // a matching one arrives.
        ApprovalRequests.approvals
            .first { it.first == approvalId }
            .second
    }
    ApprovalRequests.track(approvalId, "step_up")
    // Any outcome other than APROVADA, expiry included, yields false.
    esperandoAprovacao.await() == approval.ApprovalStatus.APROVADA
}
