/*
 * Renders two private composables: a proposal detail card and a column header for the import
 * screen. The card stacks, in order, a status pill, the item rows or a "Sem itens" placeholder, an
 * optional freight row, a divider, the bold total and any non-blank observations. The header picks
 * a fallback label and switches color and weight when its column is the selected one.
 */
package app.albetro.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.proposals.ProposalDetail
import app.albetro.feature.proposals.ProposalDetailItem
import app.pelverix.ui.AlbetroProposalDetailItemRow
import app.pelverix.ui.AlbetroProposalStatusPill
import app.pelverix.ui.albetroProposalCurrency
import app.pelverix.ui.albetroProposalStatusKind
import app.pelverix.ui.albetroProposalStatusLabel
import app.pelverix.ui.albetroProposalTotalCurrency
import theme.AppColors

/**
 * Detalhe da proposta: status, itens (ou "Sem itens"), frete quando houver, total e observações.
 */
@Composable
private fun AlbetroProposalDetailContent(detail: ProposalDetail, items: List<ProposalDetailItem>, total: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The label is derived in two steps, mapping the raw status to a kind and then the kind to
        // text, while the pill also receives the raw status.
        AlbetroProposalStatusPill(detail.status, albetroProposalStatusLabel(albetroProposalStatusKind(detail.status)))
        if (items.isEmpty()) {
            Text("Sem itens", color = AppColors.textMuted, fontSize = 13.sp)
        } else {
            for (item in items) {
                AlbetroProposalDetailItemRow(item)
            }
        }
        // A null shipping cost counts as zero, so the freight row is hidden when the cost is
        // absent, zero or negative; the row still formats the original nullable value.
        val freight = detail.shippingCost ?: 0.0
        if (freight > 0.0) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Frete", Modifier.weight(1f), color = AppColors.textMuted, fontSize = 13.sp)
                Text(albetroProposalCurrency(detail.shippingCost), color = AppColors.text, fontSize = 13.sp)
            }
        }
        // Linha divisória antes do total.
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Total", Modifier.weight(1f), color = AppColors.text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // The total arrives from the caller as an Int and is not recomputed from the items or
            // freight here.
            Text(albetroProposalTotalCurrency(total), color = AppColors.highlight, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        // Null and whitespace-only observations are both dropped, so neither produces a text line.
        val observations = detail.observations?.takeUnless { it.isBlank() }
        if (observations != null) {
            Text(observations, color = AppColors.textMuted, fontSize = 12.sp)
        }
    }
}

/**
 * Cabeçalho de coluna: usa "coluna N" quando o nome está em branco e destaca a coluna escolhida.
 */
@Composable
private fun ImportColumnHeader(name: String, index: Int, selectedIndex: Int?) {
    // A null selectedIndex highlights no column; the index is zero-based, so a blank name at index
    // 0 shows "coluna 1".
    val selected = selectedIndex != null && index == selectedIndex
    Text(
        name.ifBlank { "coluna ${index + 1}" },
        color = if (selected) AppColors.accent else AppColors.text,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
    )
}
