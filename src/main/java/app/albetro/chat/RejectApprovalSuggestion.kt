/*
 * Sends a rejection with the given reason for one AI approval, then updates the controller state
 * exactly once, whatever the call's result.
 */
package app.albetro.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.chat.RejectBody

/** Descarta uma sugestão de IA; em caso de falha, volta à lista anterior e registra o erro. */
internal class RejectApprovalSuggestion(
    private val approvalsController: ChatSessionViewModel,
    private val summary: AiApprovalSummary,
    private val pendingApprovals: List<AiApprovalSummary>,
    private val reason: String,
) {
    suspend operator fun invoke() {
        val error = runCatching {
            ApiClient.chat.rejectApproval(summary.id, RejectBody(reason))
        }.fold(
            onSuccess = { null },
            onFailure = { exception ->
                PorQueFalhou.descrever(exception, "descartar a sugestão")
            },
        )
        // State is read after the call returns, so changes made meanwhile are kept. The id always
        // leaves submitting. On success, approvals and errors stay as they are, including any
        // earlier error stored for this id.
        val current = approvalsController.state.value
        approvalsController.state.value = current.copy(
            approvals = if (error == null) current.approvals else pendingApprovals,
            submitting = current.submitting - summary.id,
            errors = if (error == null) current.errors else current.errors + (summary.id to error),
        )
    }
}
