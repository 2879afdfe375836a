package app.albetro.finance

import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.promo.invokeSafely

/**
 * Aprova o desafio do celular, passando a chamada por `invokeSafely`.
 */
internal suspend fun FinanceViewModel3.ChallengeApprovalSuspend(timeoutMillis: Long, challenge: ChallengeDoCelular) = invokeSafely {
    // The timeout is passed through unchanged; invokeSafely decides how failures are handled.
    ApproveChallengeSuspend(timeoutMillis, challenge)
}
