/*
 * Invoking an instance approves one transaction by calling aprovarDocumento with the stored
 * transactionId and a CorpoDaAprovacao built from the stored challenge, and it returns that call's
 * result.
 */
package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDaAprovacao

class ApproveRequest(
    private val viewModel: PayerSearchViewModel,
    private val transactionId: Long,
    private val desafio: ChallengeDoCelular,
) {
    suspend operator fun invoke() =
        ApiClient.financeiro.aprovarDocumento(
            transactionId,
            CorpoDaAprovacao(desafio)
        )
}
