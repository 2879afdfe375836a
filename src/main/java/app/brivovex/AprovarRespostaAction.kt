package app.brivovex

import app.albetro.ui4.AccessTestScreen

/** Aprova o item [aprovacaoId]; um desafio do celular é respondido por [ChallengeCelularContinuation]. */
class AprovarRespostaAction(
    private val aprovacaoId: Long,
    private val viewModel: CampaignAction,
) : suspend () -> Any? {
    /**
     * The current refreshTrigger value and a continuation for the same id go together, so a phone
     * challenge is answered for this approval.
     */
    override suspend operator fun invoke(): Any? =
        ApprovalResult.updateProgress(
            "approve",
            aprovacaoId,
            viewModel.refreshTrigger.value,
            ChallengeCelularContinuation(aprovacaoId, viewModel),
        ).let { AccessTestScreen.approvalStatus(it) }
}
