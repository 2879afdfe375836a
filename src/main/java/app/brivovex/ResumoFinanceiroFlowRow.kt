/*
 * Shows up to four ValueLabel chips of the day's financial summary inside a flow row. The counts
 * arrive as separate parameters, while the cents come from pagamentosHoje and titulosAPagar. Each
 * chip has its own condition: the first needs a non-null text, and the rest need a positive count.
 * The first three report a SectionBreakdown through onAbrir and leave navigation to the caller;
 * the last has no click and no description.
 */
package app.brivovex

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.albetro.feature.financeiro.PagamentosDoHoje
import app.albetro.feature.financeiro.TitulosAPagar

/**
 * Rotulos do resumo financeiro do dia: cada grupo so aparece quando tem itens,
 * com contagem, valor em centavos e, quando ha destino, um toque para abri-lo.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ResumoFinanceiroFlowRow(
    voltaramSemPagarTexto: String?,
    voltaramSemPagarCount: Int,
    pagamentosHoje: PagamentosDoHoje,
    onAbrir: (SectionBreakdown) -> Unit,
    prontosCount: Int,
    pagosNoBancoCount: Int,
    titulosAPagar: TitulosAPagar,
    quitadosSemSaidaCount: Int,
) {
    // This chip depends on the text alone, so it appears even when voltaramSemPagarCount is zero.
    if (voltaramSemPagarTexto != null) {
        ValueLabel(
            number = voltaramSemPagarCount,
            label = voltaramSemPagarTexto,
            cents = pagamentosHoje.voltaramSemPagarCents,
            tone = StatusTone.ATENCAO,
            descricao = "Abrir os pagamentos que voltaram sem pagar",
            onClick = { onAbrir(SectionBreakdown.VOLTARAM_SEM_PAGAR) },
        )
    }

    if (prontosCount > 0) {
        // A count of 1 gives "pronto"; 2 or more gives "prontos".
        val noun = if (prontosCount == 1) "pronto" else "prontos"
        val prontos = pagamentosHoje.prontosCents
        // When prontosCents is null, the chip falls back to matchedCents.
        ValueLabel(
            number = prontosCount,
            label = noun,
            cents = prontos ?: pagamentosHoje.matchedCents,
            tone = StatusTone.OK,
            descricao = "Abrir os boletos prontos para aprovar",
            onClick = { onAbrir(SectionBreakdown.PRONTOS) },
        )
    }

    if (pagosNoBancoCount > 0) {
        // Tapping this chip opens PENDENTE_BAIXA, the section its description ties to the
        // write-off in the ERP.
        ValueLabel(
            number = pagosNoBancoCount,
            label = "pagos no banco",
            cents = titulosAPagar.bankPaidCents,
            tone = StatusTone.FEITO,
            descricao = "Dar baixa no ERP na Conciliação",
            onClick = { onAbrir(SectionBreakdown.PENDENTE_BAIXA) },
        )
    }

    // Sem destino: so informa a contagem e o valor.
    if (quitadosSemSaidaCount > 0) {
        ValueLabel(
            number = quitadosSemSaidaCount,
            label = "quitados sem saída",
            cents = titulosAPagar.quitadosSemSaida?.cents,
            tone = StatusTone.FEITO,
            descricao = null,
            onClick = null,
        )
    }
}
