/*
 * Builds an EnviarLoteJob for the given ids and phone challenge, runs it inside
 * ErrorUtils.invokeSafely and returns its RespostaDoLote. AprovarLoteJob uses this as its
 * challenge callback.
 */
package app.albetro.finance

import app.albetro.promo.ErrorUtils
import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.RespostaDoLote

suspend fun enviarLoteComCelular(
    viewModel: FinanceViewModel2,
    itens: List<Long>,
    celular: ChallengeDoCelular
): RespostaDoLote {
    return ErrorUtils.invokeSafely {
        val job = EnviarLoteJob(
            viewModel = viewModel,
            itens = itens,
            celular = celular
        )
        job.executar()
    }
}
