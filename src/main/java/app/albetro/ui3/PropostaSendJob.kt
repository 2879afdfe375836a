/*
 * Runs one proposal request as a coroutine block and turns its result into a single outcome on the
 * view model's _ui state. A thrown exception becomes Erro with text from PorQueFalhou.descrever. A
 * response without proposta becomes Erro with the server's error or a fixed message. ok equal to
 * false becomes Rejection, and anything else becomes ReadyProposalState.
 */
package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CorpoDaProposta
import kotlinx.coroutines.CoroutineScope

/**
 * Pede ao servidor a proposta de anúncio e publica o resultado em `_ui`.
 */
class PropostaSendJob(
    private val viewModel: MarketingViewModel2,
    private val titulo: String,
    private val duracaoDias: Int,
    private val descricao: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val criada = runCatching {
            viewModel.marketingApi.createProposal(
                CorpoDaProposta(titulo, duracaoDias, descricao),
            )
        }

        val erro = criada.exceptionOrNull()
        // Each branch copies _ui.value after the request returns, so other fields changed in the
        // meantime are kept.
        viewModel._ui.value = if (erro == null) {
            val resposta = criada.getOrThrow()
            val proposta = resposta.proposta
            viewModel._ui.value.copy(
                outcome = when {
                    proposta == null -> Erro(
                        resposta.error
                            ?: "O servidor não montou a proposta — tente de novo em instantes.",
                    )
                    // ok is compared with false, so a null ok falls through to ReadyProposalState.
                    // A null oQueFalta becomes an empty list.
                    proposta.ok == false -> Rejection(
                        proposta.motivo
                            ?: "O servidor recusou sem dizer o motivo.",
                        proposta.oQueFalta.orEmpty(),
                    )
                    else -> ReadyProposalState(proposta, resposta.propostaId, resposta.impulsionar)
                },
            )
        } else {
            viewModel._ui.value.copy(
                outcome = Erro(
                    PorQueFalhou.descrever(erro, "montar o anúncio"),
                ),
            )
        }
    }
}
