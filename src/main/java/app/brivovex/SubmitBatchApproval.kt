package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.CorpoDaAprovacao

/**
 * Envia a aprovação do título com o desafio confirmado no celular.
 */
suspend fun submitBatchApproval(batchId: Long, phoneChallenge: ChallengeDoCelular) =
    ApiClient.financeiro.aprovarDocumento(
        batchId,
        CorpoDaAprovacao(phoneChallenge),
    )
