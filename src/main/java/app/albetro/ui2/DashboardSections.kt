/*
 * Renders one dashboard block, chosen by an integer section code, from the given list. An instance
 * is itself a composable lambda, so it can be passed wherever a @Composable () -> Unit is
 * expected. The block it draws is fixed when the instance is built.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.promo.FreightSurchargeRow
import app.albetro.promo.DealHistoryItem
import app.albetro.promo.FunnelConversionRow
import app.albetro.promo.PipelineColumnBar
import app.albetro.model.ImportRow
import app.albetro.model.ImportRowItem
import theme.AppColors
import app.albetro.feature.dashboard.DealsByColumn
import app.albetro.feature.dashboard.FunnelConversion
import app.albetro.feature.dashboard.TopProduct
import app.albetro.feature.alravio.FreightSurcharge
import app.albetro.feature.pipeline.DealHistoryEntry
import java.util.Locale

/**
 * Each branch casts the untyped list without a check, so an element type that does not match the
 * section fails with a ClassCastException only when an element is read during composition.
 */
@Suppress("UNCHECKED_CAST")
internal class DashboardSections(val items: List<Any?>, val section: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Codes 0 to 5 pick a specific block, and every other value falls through to the freight
    // surcharge rows.
    when (section) {
            0 -> {
              Text(
                text = "LACUNAS",
                color = AppColors.muted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
              )
              (items as List<String>).forEach { lacuna ->
                Row {
                  Text(text = "• ", color = AppColors.accent, fontSize = 12.sp)
                  Text(text = lacuna, color = AppColors.text, fontSize = 12.sp)
                }
              }
            }
            1 -> {
              // Only the first ten entries are drawn, and isLast is tested against the trimmed
              // list, so with 25 entries the tenth one gets isLast = true.
              val entries = (items as List<DealHistoryEntry>).take(10)
              entries.forEachIndexed { i, ev ->
                DealHistoryItem(evento = ev, isLast = i == entries.lastIndex)
              }
            }
            2 -> {
              Column {
                // The caption counts the whole list while at most five rows follow, with a divider
                // before each row except the first.
                Text(
                  text = "PRÉVIA (${items.size} produtos)",
                  color = AppColors.muted,
                  fontSize = 11.sp,
                  fontWeight = FontWeight.SemiBold,
                  modifier = Modifier.padding(start = 14.dp, top = 12.dp, bottom = 4.dp),
                )
                (items as List<ImportRow>).take(5).forEachIndexed { i, r ->
                  if (i > 0) HorizontalDivider(color = AppColors.divider)
                  ImportRowItem(row = r)
                }
                // Summarises the hidden rows: with 8 items this reads "+ 3 produtos", and with 5
                // or fewer nothing is added.
                if (items.size > 5) {
                  HorizontalDivider(color = AppColors.divider)
                  Text(
                    text = "+ ${items.size - 5} produtos",
                    color = AppColors.muted,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(14.dp),
                  )
                }
              }
            }
            3 -> {
              Column {
                (items as List<TopProduct>).take(5).forEachIndexed { index, product ->
                  Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                  ) {
                    Text(
                      text = "#${(index + 1)}",
                      color = AppColors.muted,
                      fontSize = 12.sp,
                      fontWeight = FontWeight.Bold,
                      modifier = Modifier.width(26.dp),
                    )
                    // The weighted column takes the width left after the rank and the value, which
                    // pushes the value to the end of the row.
                    Column(Modifier.weight(1f)) {
                      Text(text = product.name, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                      Text(text = "${product.totalSold?.toInt() ?: 0} vendidos", color = AppColors.muted, fontSize = 12.sp)
                    }
                    // The value is divided by 100, truncated and grouped with dots, so 123456.0
                    // becomes 1234 and prints as "R$ 1.234", and a null value prints "R$ 0". A
                    // null totalSold above likewise shows 0.
                    Text(
                      text = "R$ " + String.format(Locale("pt", "BR"), "%,d", ((product.totalValue ?: 0.0) / 100.0).toLong()).replace(',', '.'),
                      color = AppColors.highlight,
                      fontWeight = FontWeight.SemiBold,
                    )
                  }
                }
              }
            }
            4 -> {
              // Bars are scaled against the largest count, so counts 2 and 5 give ratios 0.4 and
              // 1.0. The floor of 1 keeps the division finite when every count is 0. maxOf throws
              // on an empty list.
              val maxCount = (items as List<DealsByColumn>).maxOf { it.count }.coerceAtLeast(1)
              Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (items as List<DealsByColumn>).forEach { column ->
                  PipelineColumnBar(
                    name = column.columnTitle,
                    count = column.count,
                    totalValue = column.value,
                    ratio = column.count.toFloat() / maxCount,
                  )
                }
              }
            }
            5 -> {
              Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (items as List<FunnelConversion>).forEach { stage ->
                  FunnelConversionRow(stage = stage)
                }
              }
            }
            else -> {
              (items as List<FreightSurcharge>).forEach { card ->
                FreightSurchargeRow(surcharge = card)
              }
            }
    }
  }
}
