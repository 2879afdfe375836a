package app.brivovex

import app.albetro.feature.financeiro.ConfirmacaoPedida
import app.albetro.feature.financeiro.CorpoDaEmissao
import app.albetro.feature.financeiro.DesafioEmitido
import app.albetro.ui4.ErrorUtils

/**
 * Os dois pedidos da emissão. Uma resposta sem o valor esperado vira [FalhaDaEmissao].
 */
internal class EmissaoPedidos(
    private val api: FinanceApi,
) {
    /**
     * Pede o desafio da emissão e devolve o nonce.
     */
    @Throws(FalhaDaEmissao::class)
    suspend fun nonceDaEmissao(emissao: CorpoDaEmissao): String {
        val desafio: DesafioEmitido = ErrorUtils.runWrapped { api.emitirDesafio(emissao) }
        // A null, empty or whitespace-only nonce throws FalhaDaEmissao, so callers never get a
        // blank nonce.
        return desafio.nonce?.takeIf { !it.isBlank() }
            ?: throw FalhaDaEmissao("O servidor não devolveu o pedido — tente de novo.")
    }

    /**
     * Pede a confirmação da emissão e devolve o id da aprovação.
     */
    @Throws(FalhaDaEmissao::class)
    suspend fun confirmacao(codigo: String): String {
        val pedida: ConfirmacaoPedida = ErrorUtils.runWrapped { api.pedirConfirmacaoPorAplicativo(codigo) }
        // Same rule for approvalId: a blank or missing id throws instead of being returned.
        return pedida.approvalId?.takeIf { !it.isBlank() }
            ?: throw FalhaDaEmissao("O servidor não devolveu a confirmação — tente de novo.")
    }
}
