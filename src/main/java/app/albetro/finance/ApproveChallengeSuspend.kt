package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDaAprovacao

/**
 * Envia ao financeiro a aprovação com o desafio resolvido no celular.
 */
internal suspend fun FinanceViewModel3.ApproveChallengeSuspend(timeoutMillis: Long, challenge: ChallengeDoCelular) =
    ApiClient.financeiro.approvePaymentDocument(timeoutMillis, CorpoDaAprovacao(challenge))
