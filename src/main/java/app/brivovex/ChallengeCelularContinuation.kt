package app.brivovex

import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.ui4.executar

/** Responde ao desafio do celular pedido durante a aprovação. */
class ChallengeCelularContinuation(
    private val aprovacaoId: Long,
    private val viewModel: CampaignAction,
) : suspend (ChallengeDoCelular) -> Any? {
    /**
     * Answers the phone challenge for the same approval id this continuation was built with.
     */
    override suspend fun invoke(valor: ChallengeDoCelular): Any? =
        executar { viewModel.submitChallenge(aprovacaoId, valor) }
}
