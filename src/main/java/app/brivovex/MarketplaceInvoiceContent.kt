/*
 * Lays out the marketplace invoice card inside a column. It shows a title with the provider's
 * display name, then one block per period with dividers between blocks. Each block has a month
 * label, the invoice total, up to four fee groups with readable names, and an order-fee line when
 * the period has orders. The lazy-list helper at the end adds FaturaMarketplaceSection as a single
 * list item.
 */
package app.brivovex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.FaturaDoMarketplace
import app.albetro.format.formatMoneyWithCurrency
import app.albetro.theme.mutedTextColor
import app.albetro.theme.surfaceTextColor
import app.albetro.ui4.FaturaMarketplaceSection

/** Conteúdo do cartão da fatura: um bloco por período, com o total, as tarifas por grupo e as tarifas por pedido. */
@Composable
internal fun ColumnScope.MarketplaceInvoiceContent(marketplace: FaturaDoMarketplace) {
    sectionTitle("Fatura · ${providerDisplayName(marketplace.provider)}", "tarifas que o marketplace cobrou em cada mês, por grupo")
    // A divider goes only between periods, never before the first one. An empty periods list
    // leaves just the title.
    marketplace.periods.forEachIndexed { i, period ->
        if (i > 0) divider()
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // "AAAA-MM" vira "mês/AAAA"; qualquer outro formato fica como veio.
                val parts = period.periodKey.split("-")
                // If the second part is not a number, month is null and the raw key is kept.
                val month = parts.getOrNull(1)?.toIntOrNull()
                // The 1..12 check keeps the array index in range. A key whose second part is "3"
                // gives monthAbbreviations[2], then "/" and the first part, while "13" keeps the
                // raw key.
                val label = if (parts.size >= 2 && month != null && month in 1..12) {
                    "${monthAbbreviations[month - 1]}/${parts[0]}"
                } else period.periodKey
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = surfaceTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                )
                // formatCents gets the nullable total as it is, so a missing invoice still takes
                // this slot. The note below then explains the gap.
                Text(
                    text = formatCents(period.invoiceCents),
                    color = surfaceTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                )
            }
            if (period.invoiceCents == null) {
                bodyText("fatura do mês ainda não chegou")
            }
            // Only the first four groups are shown, in list order, and any others are dropped.
            period.byType.take(4).forEach { bucket ->
                Row(Modifier.fillMaxWidth().padding(top = 2.dp)) {
                    // Traduz os prefixos conhecidos do tipo de tarifa; senão usa o rótulo, se houver.
                    val label = when {
                        // Prefixes are tested in this order. A type matching none of them uses the
                        // trimmed label, or the raw chargeType when the label is null or blank.
                        bucket.chargeType.startsWith("CV") -> "Comissão de venda"
                        bucket.chargeType.startsWith("CXD") -> "Envios"
                        bucket.chargeType.startsWith("PADS") -> "Anúncios (Product Ads)"
                        bucket.chargeType.startsWith("B") -> "Bônus / estorno"
                        else -> bucket.chargeLabel?.trim()?.takeIf { it.isNotEmpty() } ?: bucket.chargeType
                    }
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = mutedTextColor,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = formatMoneyWithCurrency(bucket.amountCents),
                        color = mutedTextColor,
                        fontSize = 13.sp,
                    )
                }
            }
            if (period.orderCount > 0) {
                val fee = formatMoneyWithCurrency(period.orderFeeCents)
                // The singular is used only when the count is exactly 1.
                val noun = if (period.orderCount == 1L) "pedido" else "pedidos"
                val orderSummary = "tarifas por pedido: $fee em ${formatThousands(period.orderCount)} $noun"
                bodyText(orderSummary)
            }
        }
    }
}

/** Item da lista com a seção da fatura do marketplace. */
internal fun LazyListScope.marketplaceInvoiceItem(marketplace: FaturaDoMarketplace) {
    item { FaturaMarketplaceSection(marketplace) }
}
