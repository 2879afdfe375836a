/*
 * Draws a summary card for a work order and an optional operation. The header shows the order
 * number, title, operation line and status badge. Below it come a produced-versus-planned readout
 * with the yield percentage, a two-rate progress bar, a scrap warning when there is scrap, and
 * operation instructions when notes exist. All figures are computed by the caller and passed in;
 * the card only formats them. yieldRate and scrapRate are treated as fractions and multiplied by
 * 100 for display.
 */
package app.ui.scrap

import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrder
import app.albetro.ui4.NumberFormats
import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun OperationCard(
    wo: WorkOrder, op: WoOperation?, title: String, produced: Double, planned: Double,
    yieldRate: Double, scrapRate: Double, scrapQuantity: Double, unit: String,
) {
    Column(
        Modifier
            .padding(14.dp)
            ,
    ) {
        // Work-order identity + status
        Row(verticalAlignment = Alignment.Top) {
            // The weight lets the text column take the remaining width, so the status badge keeps
            // its own size at the row's end.
            Column(Modifier.weight(1f)) {
                // A null order number is shown as a dash.
                Text(wo.number ?: "—", color = AppColors.textSecondary, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
                Text(title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                op?.let {
                    // A missing sequence prints as 0 and a missing name falls back to "Operação".
                    // For example, sequence 3 with a null name gives "3. Operação".
                    Text(
                        "${it.sequence ?: 0}. ${it.name ?: "Operação"}", color = AppColors.textSecondary,
                        fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            WoStatusBadge(wo.status)
        }

        Spacer(Modifier.height(10.dp))
        // Big produced / planned readout
        Row(verticalAlignment = Alignment.Bottom) {
            Text(NumberFormats.format(produced), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(6.dp))
            Text("de ${NumberFormats.format(planned)} $unit", color = AppColors.textSecondary, fontSize = 12.sp)
            // This weighted spacer pushes the percentage to the right edge of the row.
            Spacer(Modifier.weight(1f))
            // toInt truncates rather than rounds, so a yieldRate of 0.987 displays as 98%.
            Text("${(yieldRate * 100).toInt()}%", color = AppColors.accent, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))
        YieldProgressBar(yieldRate.toFloat(), scrapRate.toFloat())

        // The warning shows only for positive scrap. Its rate uses one decimal, so 0.0234 becomes
        // "2.3%". String.format uses the default locale, so the decimal separator follows the
        // device.
        if (scrapQuantity > 0) {
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Warning, null, Modifier.size(14.dp), tint = AppColors.warning)
                Spacer(Modifier.width(4.dp))
                Text(
                    "${NumberFormats.format(scrapQuantity)} $unit de refugo (${String.format("%.1f", scrapRate * 100)}%)",
                    color = AppColors.warning, fontSize = 11.sp,
                )
            }
        }

        // operation instructions
        val op2 = op
        // notes is null whenever op is null; isNullOrEmpty then treats null and an empty string
        // alike and skips the section.
        val notes = op2?.notes
        if (!notes.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))
            Spacer(Modifier.height(4.dp))
            Text("Instruções da operação", fontSize = 11.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textSecondary)
            // Long instructions are cut to three lines with an ellipsis.
            Text(notes, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
