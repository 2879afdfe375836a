/*
 * Runs a Pix send in a coroutine. When imediato is true it runs IncluirPixContinuation directly.
 * Otherwise it asks ActionAuthorizer to authorize "approve" and passes ApprovePixFlow as the step
 * that sends. Either way, the state then gets enviando = false with the result, or with an error
 * text.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.FornecedorPix
import app.albetro.feature.financeiro.ResultadoEnvioPix
import kotlinx.coroutines.CoroutineScope
import app.albetro.promo.ErrorUtils

/** Inclui ou envia (com aprovação) o Pix e grava o resultado ou o erro no estado da tela. */
class SendPixFlow(
    private val imediato: Boolean,
    private val viewModel: BalanceViewModel,
    private val doPix: FornecedorPix,
    private val valor: Long,
    private val observacao: String?,
    private val formState: DestinationCheckState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        try {
            val r: ResultadoEnvioPix = if (imediato) {
                ErrorUtils.execute(IncluirPixContinuation(viewModel, doPix, valor, observacao, formState))
            } else {
                ActionAuthorizer.authorizeAction(
                    "approve",
                    null,
                    viewModel.repository,
                    ApprovePixFlow(viewModel, doPix, valor, observacao, formState),
                )
            }
            viewModel._uiState.value = viewModel._uiState.value.copy(
                enviando = false,
                resultado = r,
            )
        } catch (t: Throwable) {
            // Catching Throwable clears enviando for any thrown failure. The error text names
            // either including or sending, according to imediato.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                enviando = false,
                erro = ErrorUtils.describeError(if (imediato) "incluir o Pix" else "enviar o Pix", t),
            )
        }
    }
}
