/*
 * Holds what a Pix send needs and serves as the phone-challenge step that SendPixFlow hands to the
 * approval flow.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.ChallengeDoCelular
import app.albetro.feature.financeiro.FornecedorPix
import app.albetro.feature.financeiro.ResultadoEnvioPix
import app.albetro.promo.ErrorUtils

/** Etapa chamada com o desafio do celular durante a aprovação do Pix. */
class ApprovePixFlow(
    private val viewModel: BalanceViewModel,
    private val doPix: FornecedorPix,
    private val valor: Long,
    private val observacao: String?,
    private val formState: DestinationCheckState,
) : suspend (ChallengeDoCelular) -> ResultadoEnvioPix {
    /**
     * Each call builds a new EnvioPixContinuation from the stored values and the received
     * challenge, runs it through ErrorUtils.execute and returns its result.
     */
    override suspend fun invoke(celular: ChallengeDoCelular): ResultadoEnvioPix =
        ErrorUtils.execute(EnvioPixContinuation(viewModel, doPix, valor, observacao, formState, celular))
}
