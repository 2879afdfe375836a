/*
 * Draws the "A receber" card, plus a list-item helper that places a receivables section in a lazy
 * list. The card first builds a subtitle. When some titles are already on the bank statement but
 * have no ERP write-off, the subtitle gives their count and amount. Below it come an overdue chip,
 * a chip for titles due soon, an optional warning about titles whose due dates cannot be read, and
 * a collect action. The card never navigates itself: every action only reports a route string
 * through onAction.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.TitulosAReceber
import screens.ReceivablesSection
import ui.BoomCard
import status.Severity
import status.TextStyles

/** Cartão "A receber": vencidos, a vencer e os títulos fora da cobrança. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReceivableCards(
    receber: TitulosAReceber,
    onAction: (String) -> Unit,
) {
    BoomCard {
        // o que já caiu no extrato sem baixa no ERP fica fora dos números do cartão
        val subtitulo = if (receber.bankReceivedCount > 0) {
            // The wording switches to singular when exactly one title is on the statement.
            val contagem = FormatadorFinanceiro.formatarContagem(receber.bankReceivedCount)
            val palavra = if (receber.bankReceivedCount == 1) "título já caiu" else "títulos já caíram"
            "o que os clientes devem — e há quanto tempo. $contagem $palavra no extrato (" +
                FormatadorFinanceiro.formatarCentavos(receber.bankReceivedCents) +
                ") e o ERP ainda não deu a baixa — fora destes números."
        } else {
            "o que os clientes devem — e há quanto tempo"
        }
        SectionHeader("A receber", subtitulo)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            val vencidos = FormatadorFinanceiro.rotuloComTotal(receber.overdueCount, "vencidos", receber.overdueCents)
            // The overdue chip is always shown, even at zero. Its severity is ERRO when any title
            // is overdue and OK otherwise.
            TextStyles.StatusChip(
                text = vencidos,
                severity = if (receber.overdueCount > 0) Severity.ERRO else Severity.OK,
                contentDescription = "Cobrar os títulos vencidos",
                onClick = { onAction("receber/vencidos") },
            )
            // The label includes horizonDays; a horizon of 7 gives "vencem em 7 dias".
            if (receber.dueSoonCount > 0) {
                val aVencer = FormatadorFinanceiro.rotuloComTotal(
                    receber.dueSoonCount,
                    "vencem em ${receber.horizonDays} dias",
                    receber.dueSoonCents,
                )
                TextStyles.StatusChip(
                    text = aVencer,
                    severity = Severity.ATENCAO,
                    contentDescription = "Abrir a carteira a receber",
                    onClick = { onAction("receber/carteira") },
                )
            }
        }
        if (receber.unparsableCount > 0) {
            Spacer(Modifier.padding(4.dp))
            val texto = FormatadorFinanceiro.formatarContagem(receber.unparsableCount) + " " +
                (if (receber.unparsableCount == 1) "título" else "títulos") +
                " sem vencimento em data legível no ERP — fora da cobrança."
            // This warning and the due-soon chip both lead to the same route, receber/carteira.
            ErrorAction(texto, "Ver a carteira") { onAction("receber/carteira") }
        }
        // The collect action appears whatever the counts are.
        CardAction("Cobrar") { onAction("receber/cobrar") }
    }
}

/** Item da lista com a seção a receber. */
fun LazyListScope.receivablesItem(
    receber: TitulosAReceber,
    onAction: (String) -> Unit,
) {
    item {
        // The item shows ReceivablesSection, not the ReceivableCards function above.
        ReceivablesSection(receber, onAction)
    }
}
