/*
 * Runs a two-step approval: emitir asks the API for a challenge and returns its nonce, and
 * confirmar sends that nonce back to obtain an approval id. Both turn a null or blank field in the
 * reply into a FinanceException with a try-again message, so a returned value is never blank.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.ConfirmacaoPedida
import app.albetro.feature.financeiro.CorpoDaEmissao
import app.albetro.feature.financeiro.DesafioEmitido
import app.albetro.feature.financeiro.PedidoDeConfirmacao
import chamada.chamarApi

class FinanceiroActions(private val api: FinanceApi) {

    suspend fun emitir(emissao: CorpoDaEmissao): String {
        val pedida: DesafioEmitido = chamarApi { api.requestApprovalChallenge(emissao) }
        val nonce = pedida.nonce
        if (nonce.isNullOrBlank()) {
            throw FinanceException("O servidor n\u00e3o devolveu o pedido \u2014 tente de novo.")
        }
        return nonce
    }

    suspend fun confirmar(nonce: String): String {
        val confirmada: ConfirmacaoPedida = chamarApi { api.confirmPedido(PedidoDeConfirmacao(nonce)) }
        val approvalId = confirmada.approvalId
        if (approvalId.isNullOrBlank()) {
            throw FinanceException("O servidor n\u00e3o devolveu a confirma\u00e7\u00e3o \u2014 tente de novo.")
        }
        return approvalId
    }
}
