/*
 * Draws an acquirer account in one of three shapes chosen by layout: metric tiles in a flow row, a
 * card in a column, or a lazy-list item handed to ContaAdquirenteSection. The card reuses this
 * class with the bounded layout inside ComposeComponents.GradeDeTiles, so the tiles are written
 * only once. Amounts are in cents and go through formatMoney. Outgoing and payout sums are shown
 * as absolute values, and the label carries the direction.
 */
package app.brivovex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.MovimentoDaConta
import app.albetro.ui4.ContaAdquirenteSection
import app.carrier.CarrierDialogContent
import formato.formatMoney
import tema.colorCredit
import tema.colorOnSurface
import kotlin.math.absoluteValue

/**
 * The opt-in covers FlowRowScope, which the tile layout casts to.
 */
@OptIn(ExperimentalLayoutApi::class)
class ContaAdquirenteContent(
    private val adquirente: ContaDoAdquirente,
    private val layout: Int,
) {

    /**
     * layout is expected to be one of these constants, and any other value falls through to the
     * lazy-list item branch.
     */
    companion object {
        /** Tiles de métricas, dentro do [ComposeComponents.GradeDeTiles]. */
        const val bounded = 0

        /** Conteúdo do card da conta, em coluna. */
        const val compact = 1
    }

    /** [scope] é o receptor do conteúdo: grade de tiles, card ou item da lista. */
    @Composable
    operator fun invoke(scope: Any) {
        // scope is cast to match layout, so a mismatched pair fails with a ClassCastException
        // during composition. For example, bounded with a ColumnScope receiver fails this way.
        when (layout) {
            bounded -> (scope as FlowRowScope).TileContent()
            compact -> (scope as ColumnScope).ContaCard()
            else -> {
                scope as LazyItemScope
                ContaAdquirenteSection(adquirente)
            }
        }
    }

    /** Saldo, entradas, saídas e saques da conta na janela. */
    @Composable
    private fun FlowRowScope.TileContent() {
        // When balanceCents is null, formatMoneyOrDash shows a dash and a caption says the
        // provider gave no balance, so it isn't read as zero. Otherwise takeIf leaves the caption
        // null. The as-of hint appears only when balanceAsOf is set.
        ComposeComponents.metricTile(
            scope = this,
            label = "Saldo",
            value = ReconciliationCopy.formatMoneyOrDash(adquirente.balanceCents),
            hint = adquirente.balanceAsOf?.let { asOf -> @Composable { CarrierDialogContent(asOf) } },
            caption = "o provedor não informou o saldo — não é saldo zero"
                .takeIf { adquirente.balanceCents == null },
        )
        ComposeComponents.metricTile(
            scope = this,
            label = "Entrou",
            value = adquirente.window.inCents.formatMoney(),
        )
        // outCents is shown as its absolute value, so −12345 and 12345 cents format the same.
        ComposeComponents.metricTile(
            scope = this,
            label = "Saiu",
            value = adquirente.window.outCents.absoluteValue.formatMoney(),
        )
        ComposeComponents.metricTile(
            scope = this,
            label = "Saques para o banco",
            value = adquirente.window.payoutCents.absoluteValue.formatMoney(),
            hint = { PayoutLine(adquirente) },
        )
    }

    @Composable
    private fun ColumnScope.ContaCard() {
        ComposeComponents.sectionTitle(
            text = "Conta · ${ReconciliationCopy.label(adquirente.provider)}",
            caption = "o saldo e o que entrou e saiu da conta do provedor na janela",
        )
        // The grid's receiver is passed as scope and must be a FlowRowScope for the bounded cast.
        ComposeComponents.GradeDeTiles { ContaAdquirenteContent(adquirente, bounded)(this) }
        // With no recent movements, the spacer, heading and rows are all skipped.
        if (adquirente.recentMovements.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            ComposeComponents.bodyText("Movimentos recentes")
            adquirente.recentMovements.forEachIndexed { index, movimento ->
                if (index > 0) ComposeComponents.divider()
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) { MovementLine(movimento) }
            }
        }
    }

    @Composable
    private fun RowScope.MovementLine(movimento: MovimentoDaConta) {
        Column(modifier = Modifier.weight(1f)) {
            // The label falls back step by step: the mapped label for transactionType, then the
            // raw transactionType when it has no mapping, then recordType, then "Movimento".
            Text(
                text = movimento.transactionType?.let { ReconciliationCopy.entryTypeLabels[it] }
                    ?: movimento.transactionType
                    ?: movimento.recordType
                    ?: "Movimento",
                color = colorOnSurface,
                fontSize = 13.sp,
            )
            // A date that toBrazilianDate returns null for is shown as a dash.
            ComposeComponents.bodyText(ReconciliationCopy.toBrazilianDate(movimento.movementDate) ?: "—")
        }
        // Zero counts as incoming. For −500, the line shows "−" followed by the formatted 500 in
        // colorOnSurface, while 0 or any positive amount gets "+" and colorCredit.
        val sinal = if (movimento.amountCents < 0) "−" else "+"
        Text(
            text = "$sinal ${movimento.amountCents.absoluteValue.formatMoney()}",
            color = if (movimento.amountCents < 0) colorOnSurface else colorCredit,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
