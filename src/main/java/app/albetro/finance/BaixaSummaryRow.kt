/*
 * Shows a wrapping row of up to four status chips that summarise settlement: payments that came
 * back unpaid, boletos ready to approve, titles paid at the bank that still need an ERP write-off,
 * and titles settled with no outgoing payment. Each chip appears only when its own condition
 * holds. Its text comes from FormatadorFinanceiro.rotuloComTotal with the matching cents total.
 * The first three chips pass a route string to onOpen, and the last chip has no click handler.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.PagamentosDoHoje
import app.albetro.feature.financeiro.TitulosAPagar
import status.Severity
import status.TextStyles

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BaixaSummaryRow(
    voltaramRotulo: String?, voltaramCount: Int,
    pagamentos: PagamentosDoHoje, prontosCount: Int, titulos: TitulosAPagar,
    pagosNoBancoCount: Int, quitadosSemSaidaCount: Int,
    onOpen: (String) -> Unit,
) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // This chip depends only on the label being non-null, not on voltaramCount, so it still
        // shows when the count is zero.
        if (voltaramRotulo != null) {
            val rotulo = FormatadorFinanceiro.rotuloComTotal(
                voltaramCount, voltaramRotulo,
                pagamentos.voltaramSemPagarCents,
            )
            TextStyles.StatusChip(text = rotulo, severity = Severity.ATENCAO, onClick = { onOpen("pagamentos/voltaram") },
                contentDescription = "Abrir os pagamentos que voltaram sem pagar")
        }
        if (prontosCount > 0) {
            // The label is singular only when exactly one is ready. The total uses prontosCents
            // and falls back to matchedCents when that is null.
            val rotulo = FormatadorFinanceiro.rotuloComTotal(
                prontosCount, if (prontosCount == 1) "pronto" else "prontos",
                pagamentos.prontosCents ?: pagamentos.matchedCents,
            )
            TextStyles.StatusChip(text = rotulo, severity = Severity.OK, onClick = { onOpen("pagamentos/prontos") },
                contentDescription = "Abrir os boletos prontos para aprovar")
        }
        if (pagosNoBancoCount > 0) {
            val rotulo = FormatadorFinanceiro.rotuloComTotal(
                pagosNoBancoCount, "pagos no banco", titulos.bankPaidCents,
            )
            TextStyles.StatusChip(text = rotulo, severity = Severity.FEITO, onClick = { onOpen("brivovex") },
                contentDescription = "Dar baixa no ERP na Conciliação")
        }
        if (quitadosSemSaidaCount > 0) {
            val rotulo = FormatadorFinanceiro.rotuloComTotal(
                quitadosSemSaidaCount, "quitados sem saída",
                titulos.quitadosSemSaida?.cents,
            )
            // This chip only informs: it has no click handler and no content description.
            TextStyles.StatusChip(text = rotulo, severity = Severity.FEITO, contentDescription = null, onClick = null)
        }
    }
}
