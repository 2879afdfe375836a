package app.brivovex

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.CorpoDaBaixa

/**
 * Baixa de título vencido no ERP. Devolve a mensagem para o usuário, dizendo
 * também quando o título já estava baixado.
 */
class RegisterSettlement(
    private val owner: ReceivablesViewModel,
    private val titleId: Long,
    private val bruto: String,
) {
    /**
     * The input is trimmed before sending.
     */
    suspend operator fun invoke(): String {
        val resultado = ApiClient.financeiro.darBaixaNoErp(
            titleId,
            CorpoDaBaixa(bruto.trim()),
        )
        // A null `alreadySettled` counts as false. The code suffix is omitted when `codigoBaixa`
        // is null.
        return if (resultado.alreadySettled == true) {
            "O ERP respondeu que o título já estava baixado — nada foi lançado duas vezes."
        } else {
            "Baixa registrada no ERP" +
                (resultado.codigoBaixa?.let { " (baixa $it)" }.orEmpty()) +
                " — o título saiu de vencido."
        }
    }
}
