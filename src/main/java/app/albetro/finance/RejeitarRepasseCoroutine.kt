/*
 * Sends a rejection of payment document documentoId with the justification cut to its first 500
 * characters, and returns the API's result as the action outcome.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDaRejeicao

class RejeitarRepasseCoroutine(val viewModel: FinanceViewModel3, val documentoId: Long, val justificativa: String) : suspend () -> ResultadoDaAcao {
  override suspend fun invoke(): ResultadoDaAcao {
    return ApiClient.financeiro.rejectPaymentDocument(documentoId, CorpoDaRejeicao(justificativa.take(500)))
  }
}
