/*
 * Shows a provider account in one of three forms, chosen by kind: a grid of metric rows, a full
 * account card, or a single list item. The card branch builds a second instance with kind 0 and
 * hands it to GradeDeTiles, so the card's grid reuses this same class. Every amount is formatted
 * from cents, and the outgoing and payout totals are shown without their sign.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.ContaDoAdquirente
import componentes.ContaDoAdquirenteItem
import app.albetro.format.CurrencyFormatter
import theme.AppColors
import kotlin.math.abs

class ContaDoAdquirenteContent(
    private val conta: ContaDoAdquirente,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // 0: métricas da grade; 1: conteúdo do card da conta; demais: item da lista
        when (kind) {
            0 -> {
            val saldo = FormatadorFinanceiro.formatarCentavos(conta.balanceCents)
            // The data-source slot appears only when balanceAsOf is non-null. The warning appears
            // only when balanceCents is null, so a missing balance is marked as not reported
            // instead of being read as zero.
            MetricRow(
                rotulo = "Saldo",
                valor = saldo,
                fonteDoDado = conta.balanceAsOf?.let { asOf ->
                    @Composable { BalanceDetail(data = asOf) }
                },
                aviso = "o provedor não informou o saldo — não é saldo zero".takeIf { conta.balanceCents == null },
            )
            MetricRow("Entrou", CurrencyFormatter.formatCurrencyShort(conta.window.inCents))
            // abs drops the sign from the outgoing total. For example, outCents of -1500 is shown
            // as the formatted value of 1500, and the label alone says it left the account.
            MetricRow("Saiu", CurrencyFormatter.formatCurrencyShort(abs(conta.window.outCents)))
            MetricRow(
                "Saques para o banco",
                CurrencyFormatter.formatCurrencyShort(abs(conta.window.payoutCents)),
                fonteDoDado = { BaldeMovements(conta = conta) },
            )
            }
            1 -> {
            SectionHeader(
                titulo = "Conta · ${FormatadorFinanceiro.nomeProvedor(conta.provider)}",
                detalhe = "o saldo e o que entrou e saiu da conta do provedor na janela",
            )
            // Nesting an instance with kind 0 places the four metric rows from the first branch
            // inside the tile grid.
            GradeDeTiles(ContaDoAdquirenteContent(kind = 0, conta = conta))
            if (conta.recentMovements.isNotEmpty()) {
                Spacer(Modifier.padding(4.dp))
                SectionDetail("Movimentos recentes")
                for ((i, movimento) in conta.recentMovements.withIndex()) {
                    // A divider goes before every row except the first, so n movements get n−1
                    // dividers.
                    if (i > 0) {
                        MovementDivider()
                    }
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        val tipo = movimento.transactionType
                        Column(modifier = Modifier.weight(1f)) {
                            // The label falls back in order: the mapped name for transactionType,
                            // then the raw transactionType when the lookup gives null, then
                            // recordType, then the literal "Movimento".
                            Text(
                                text = tipo?.let { FormatadorFinanceiro.TIPOS_LANCAMENTO[it] } ?: tipo ?: movimento.recordType ?: "Movimento",
                                color = AppColors.debit,
                                fontSize = 13.sp,
                            )
                            // When normalizarData returns null, a dash is shown instead of a date.
                            SectionDetail(FormatadorFinanceiro.normalizarData(movimento.movementDate) ?: "—")
                        }
                        // The sign and colour come from amountCents and the digits from its
                        // absolute value. For example, -2500 shows "− " plus the formatted 2500 in
                        // the debit colour. Zero counts as positive and gets "+ " with the credit
                        // colour.
                        Text(
                            text = ((if (movimento.amountCents < 0) "− " else "+ ") + CurrencyFormatter.formatCurrencyShort(abs(movimento.amountCents))),
                            color = if (movimento.amountCents < 0) {
                            AppColors.debit
                        } else {
                            AppColors.credit
                        },
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
            }
            else -> {
            // Any kind other than 0 or 1 falls through to the compact list item.
            ContaDoAdquirenteItem(conta = conta)
            }
        }
    }
}
