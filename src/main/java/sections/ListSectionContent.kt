/*
 * Draws one of twenty-one list layouts, chosen by an integer variant, over an untyped item list,
 * casting items to the type that variant expects. The invoke operator is the entry point. It runs
 * inside a parent composable and dispatches on variant to draw chips, rows, headers or counts
 * directly, or to wrap a card helper and hand that helper's receiver to a nested content object.
 * Several variants re-enter this class or CardListContent with a fixed variant number, so the
 * numbering on both sides must stay in step. Only the status-tile variant reads the scope
 * argument.
 */
package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amounts.formatMoney
import amounts.formatPercent
import amounts.signOf
import app.albetro.feature.financeiro.CobrancasPorStatus
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.lucro.MargemDoCanal
import app.albetro.feature.marketing.StudioImagem
import app.albetro.feature.onboarding.OnboardingDecision
import cards.CardListContent
import centsformat.formatCents
import channels.platformLabel
import coil.compose.AsyncImage
import common.MutedText
import common.RowDivider
import common.SectionTitle
import common.StatTile
import common.formatCount
import components.BoomCard
import components.DashboardCard
import components.EntryList
import components.LabeledSection
import components.SectionHeader
import components.StockMovementRow
import components.TitledSection
import components.coverageSuffix
import importer.ImportCard
import importer.ImportIssue
import importer.IssueList
import palette.NegativeColor
import palette.amountColor
import theme.AppColors.ChipBackground
import theme.AppColors.ErrorColor
import theme.AppColors.SuccessColor
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.WarningColor
import tiles.TileContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore

/**
 * Composable content shared by several list sections; [variant] selects which one is drawn.
 */
class ListSectionContent(val items: List<*>?, val variant: Int) {

    /**
     * Draws three stat tiles in a fixed order: pending, overdue and paid. It draws them whatever
     * statuses the items contain. Every item must be a CobrancasPorStatus and scope must be a
     * FlowRowScope, or the casts throw.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun StatusTiles(scope: Any) {
        // Only the overdue tile can take NegativeColor, and only when its count is above zero. An
        // overdue bucket with count 3 is highlighted, while one with count 0, or no bucket at all,
        // stays TextPrimary.
        for ((status, label) in listOf("pendente" to "Pendentes", "vencida" to "Vencidas", "paga" to "Pagas")) {
            // A missing status or a null items list leaves bucket null, so the tile shows zero
            // cents instead of being skipped. When several items share a status, only the first
            // one is used.
            val bucket = items?.firstOrNull { (it as CobrancasPorStatus).status == status } as CobrancasPorStatus?
            (scope as FlowRowScope).StatTile(
                label,
                formatCents(bucket?.totalCents ?: 0L),
                if (status == "vencida" && (bucket?.count ?: 0) > 0) NegativeColor else TextPrimary,
                { TileContent(6, bucket)() }
            )
        }
    }

    /**
     * Called as content(scope) from a composable. Every variant except 20 dereferences items with
     * !!, so items must be non-null for those variants. Branches that read item fields cast each
     * item to one fixed type, and any other type throws ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // Draws one pill per string in the larger chip style: 11sp text in the default color
            // with 3dp vertical padding.
            0 -> {
                for (item in items!!) {
                    val text = item as String
                    Box(
                        Modifier.clip(CircleShape)
                            .background(ChipBackground)
                            .padding(horizontal = 8.dp, vertical = 3.dp)
                    ) {
                        Text(text, fontSize = 11.sp)
                    }
                }
            }
            // Same pill as variant 0 but smaller, with 10sp secondary-colored text and 2dp
            // vertical padding.
            1 -> {
                for (item in items!!) {
                    val text = item as String
                    Box(
                        Modifier.clip(CircleShape)
                            .background(ChipBackground)
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        Text(text, color = TextSecondary, fontSize = 10.sp)
                    }
                }
            }
            2 -> {
                // Dividers go only between neighbours. Three movements give three rows and two
                // dividers, and an empty list draws nothing.
                items!!.forEachIndexed { index, item ->
                    val movement = item as StockMovement
                    if (index > 0) {
                        RowDivider()
                    }
                    StockMovementRow(movement)
                }
            }
            3 -> {
                // Reuses variant 2 inside a BoomCard and passes the card's receiver as scope. The
                // nested object applies the same non-null requirement on items.
                BoomCard { ListSectionContent(items, 2)(this) }
            }
            4 -> {
                // The subtitle states that the percentage beside fees and cost is the share of
                // orders that carry the real value.
                SectionTitle("Canais", "o % ao lado de taxas e custo \u00e9 a parte dos pedidos com o dado real")
                items!!.forEachIndexed { index, item ->
                    val canal = item as MargemDoCanal
                    if (index > 0) {
                        RowDivider()
                    }
                    // The semantics block is remembered per channel, so it is rebuilt only when a
                    // channel that is not equal to the previous one reaches this position.
                    val semanticsBlock = remember(canal) { RowSemantics(11, canal) }
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .padding(vertical = 10.dp)
                            .semantics(false, semanticsBlock),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            // Falls back to the raw platform string when the label lookup returns
                            // a blank name.
                            var name = platformLabel(canal.platform)
                            if (name.isBlank()) {
                                name = canal.platform
                            }
                            Text(name, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                            // Only exactly one order takes the singular form, so zero orders reads
                            // "pedidos".
                            val orderWord = if (canal.orders == 1L) "pedido" else "pedidos"
                            MutedText(
                                "${formatCount(canal.orders)} $orderWord \u00b7 receita ${formatMoney(canal.revenue, false)}"
                            )
                            // Fees and cost each get a coverage suffix built from the total orders
                            // and the orders where that figure is known. Shipping has no suffix.
                            MutedText(
                                "taxas ${formatMoney(canal.fees, false)}${coverageSuffix(canal.orders, canal.feesKnownOrders)}" +
                                    " \u00b7 frete ${formatMoney(canal.shipping, false)}" +
                                    " \u00b7 custo ${formatMoney(canal.cogs, false)}${coverageSuffix(canal.orders, canal.cogsKnownOrders)}"
                            )
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // The margin's color follows its sign through signOf and amountColor.
                            // The percentage underneath is formatted on its own.
                            Text(
                                formatMoney(canal.margin, false),
                                color = amountColor(signOf(canal.margin)),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            MutedText(formatPercent(canal.marginPct))
                        }
                    }
                }
            }
            5 -> {
                // Shows a heading and the item count only, without reading any item, so any
                // element type works here.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Endere\u00e7os", color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.weight(1f))
                    Text(items!!.size.toString(), color = TextSecondary, fontSize = 12.sp)
                }
            }
            6 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Shows at most the first 20 images in a horizontally scrolling row and draws
                    // no further items.
                    for (item in items!!.take(20)) {
                        val imagem = item as StudioImagem
                        val size = 104.dp
                        Box(
                            Modifier.size(size)
                                .clip(RoundedCornerShape(10.dp))
                                .background(ChipBackground),
                            contentAlignment = O0.b_2.d0
                        ) {
                            val url = imagem.url
                            // A null or blank URL shows a small icon placeholder instead of
                            // loading an image.
                            if (url != null && !url.isBlank()) {
                                AsyncImage(
                                    model = imagem.url,
                                    contentDescription = imagem.label,
                                    modifier = Modifier.size(size),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Icon(
                                    Icons.Filled.ExpandMore,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = TextSecondary
                                )
                            }
                        }
                    }
                }
            }
            7 -> {
                Text("Decis\u00f5es registradas", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                // Shows at most 8 decisions. A 10dp spacer sits above every row, including the
                // first, which separates it from the heading.
                for (item in items!!.take(8)) {
                    val decision = item as OnboardingDecision
                    val gap = 10.dp
                    Spacer(Modifier.height(gap))
                    Row {
                        // The dot is WarningColor only when deviatedFromRecommendation is exactly
                        // true. Both false and null give SuccessColor.
                        Box(
                            Modifier.padding(top = 6.dp)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(
                                    if (decision.deviatedFromRecommendation == true) WarningColor else SuccessColor
                                )
                        )
                        Spacer(Modifier.width(gap))
                        Column(Modifier.weight(1f)) {
                            Text(decision.topic, color = TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                            Text(decision.decision, color = TextPrimary, fontSize = 12.sp)
                            // A null or empty rationale is skipped. Otherwise the rationale is
                            // wrapped in quotes and cut with an ellipsis after two lines.
                            val rationale = decision.rationale?.takeIf { it.isNotEmpty() }
                            if (rationale != null) {
                                Text(
                                    "\"$rationale\"",
                                    color = TextSecondary,
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }
            }
            8 -> {
                // Passes the whole list to EntryList unchanged.
                EntryList(items!!)
            }
            9 -> {
                // Branches 9, 11 and 17 to 19 and the fallback hand items to CardListContent with
                // variants 1 to 6. Each variant number must match the item type that the card list
                // expects.
                TitledSection("Hist\u00f3rico") { CardListContent(items!!, 1)(this) }
            }
            10 -> {
                val list = items!!
                // The singular applies to exactly one task only: a size of 1 gives "tarefa", while
                // 0 or 5 gives "tarefas". The text also says the tasks follow the warehouse path
                // order.
                MutedText(
                    "${formatCount(list.size.toLong())} ${if (list.size == 1) "tarefa" else "tarefas"}" +
                        " \u00b7 na ordem do caminho no galp\u00e3o"
                )
            }
            11 -> {
                ImportCard { CardListContent(items!!, 2)(this) }
            }
            12 -> {
                val list = items!!
                val lines = list.map { item ->
                    val issue = item as ImportIssue
                    val suffix = issue.detail?.let { " \u2014 $it" } ?: ""
                    "Linha ${issue.line}: ${issue.message}$suffix"
                }
                // The header count uses the list size, so it always equals the number of lines
                // shown.
                IssueList("${list.size} LINHAS QUE N\u00c3O SER\u00c3O IMPORTADAS", ErrorColor, lines)
            }
            13 -> {
                val list = items!!
                val lines = list.map { item ->
                    val issue = item as ImportIssue
                    "Linha ${issue.line}: ${issue.message}"
                }
                // Warnings show only line and message, and they leave out detail even when it is
                // present.
                IssueList("${list.size} AVISOS", WarningColor, lines)
            }
            14 -> {
                // Variants 14 to 16 draw a header with the item count and nothing else.
                SectionHeader("Deals (${items!!.size})")
            }
            15 -> {
                SectionHeader("Conversas (${items!!.size})")
            }
            16 -> {
                SectionHeader("Contatos (${items!!.size})")
            }
            17 -> {
                // Variants 17 to 19 wrap a card list in a titled dashboard card.
                DashboardCard("Top produtos") { CardListContent(items!!, 3)(this) }
            }
            18 -> {
                DashboardCard("Funil") { CardListContent(items!!, 4)(this) }
            }
            19 -> {
                DashboardCard("Funil de convers\u00e3o") { CardListContent(items!!, 5)(this) }
            }
            // The only branch that passes scope on. It requires the caller to supply a
            // FlowRowScope.
            20 -> StatusTiles(scope)
            else -> {
                // Any variant outside 0 to 20, including negative ones, ends up here and draws the
                // "Adicionais" section.
                LabeledSection("Adicionais (${items!!.size})") { CardListContent(items, 6)(this) }
            }
        }
    }
}
