package app.approval

import app.albetro.core.net.ApiClient
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval
import app.albetro.ui4.VarianceApprovalUi

/**
 * Envia a decisão sobre uma aprovação de variância e atualiza o estado
 * da contagem conforme a resposta.
 */
class ApproveVarianceContinuation(
    private val viewModel: CycleCountViewModel,
    private val approval: WmsVarianceApproval,
    private val decision: ApprovalsUiState,
    private val justification: String,
    /** A contagem a recarregar após a decisão. */
    private val count: WmsCycleCount,
) {
    /**
     * decidindo is cleared on both outcomes, so the decision controls never stay locked.
     */
    suspend fun execute() {
        when (val result = VarianceApprovalUi.submitDecision(
            approvalApi = ApiClient.wmsCycleCounts,
            approvalId = approval.id,
            decision = decision,
            justification = justification,
        )) {
            is DecisionResult.Made -> {
                val flow = viewModel.stateFlowFor
                // A decision that went through clears the earlier rejection phrase and the balance
                // warning, which may hold the pending-approval message.
                flow.value = flow.value.copy(
                    decidindo = false,
                    fraseDaDecisao = null,
                    avisoDoBalanco = null,
                )
                viewModel.loadCycleCount(count.id, null)
            }
            is DecisionResult.Rejected -> {
                // Mostra a frase do backend; recarrega só quando a recusa pede.
                val flow = viewModel.stateFlowFor
                flow.value = flow.value.copy(
                    decidindo = false,
                    fraseDaDecisao = result.phrase,
                )
                // Without rereadRequired, the loaded count stays as it is and only the phrase
                // changes.
                if (result.rereadRequired) viewModel.loadCycleCount(count.id, null)
            }
        }
    }
}
