/*
 * Compose building blocks for a work-order production screen: section dividers, an empty-log
 * message, downtime and labor-entry bubbles, an order progress card, a segmented progress bar, a
 * status badge and a dated note. Order and entry quantities arrive as nullable strings and are
 * parsed to Double with 0.0 as the fallback before any arithmetic. OrderProgress derives progress
 * and scrap fractions from planned quantity and passes them to OperationCard; SegmentedProgressBar
 * turns two such fractions into weighted segments. The composables hold no state of their own and
 * take everything through parameters.
 */
package app.pelverix.ui

import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrder
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import theme.AppColors
import app.ui.scrap.ActiveDowntimeContent
import app.ui.scrap.DowntimeBubbleContent
import app.ui.scrap.LaborEntryItem
import app.ui.scrap.OperationCard
import app.ui.scrap.TitleTextComposable
import java.util.Date
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SectionHeader(text: String) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both rules share weight 1f, so the label sits centered with equal-length lines on either
        // side whatever its width.
        Box(Modifier.weight(1f).height(1.dp).background(AppColors.divider))

        Text(
            text.uppercase(),
            modifier = Modifier.padding(horizontal = 6.dp),
            color = AppColors.textSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
        Box(Modifier.weight(1f).height(1.dp).background(AppColors.divider))
    }
}

@Composable
fun EmptyState() {
    Column(
        Modifier.fillMaxWidth().padding(top = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Nenhum apontamento ainda.", color = AppColors.textSecondary, fontSize = 12.sp)
        Text("Use os atalhos abaixo ou grave áudio.", color = AppColors.textSecondary, fontSize = 11.sp)
    }
}

@Composable
fun DowntimeCard(downtime: WorkOrderDowntime, selected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Centered and capped at 320dp, unlike labor entries, which are right-aligned.
        Surface(
            modifier = Modifier.widthIn(max = 320.dp),
            shape = RoundedCornerShape(14.dp),
            color = AppColors.warning.copy(alpha = 0.15f),
        ) {
            DowntimeBubbleContent(downtime, selected)
        }
    }
}

@Composable
fun DismissibleChip(text: String, success: Boolean, onClose: () -> Unit) {
    // success picks green-style or danger colouring for both the text and the 10% tinted
    // background.
    val roleColor = if (success) AppColors.success else AppColors.danger

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = roleColor.copy(alpha = 0.10f),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, color = roleColor)
            Spacer(modifier = Modifier.width(4.dp))
            // Only the ✕ glyph is clickable, so onClose fires from it alone and not from the rest
            // of the chip.
            Text("✕", modifier = Modifier.padding(start = 4.dp).clickable(onClick = onClose), color = roleColor)
        }
    }
}

@Composable
fun LaborEntryRow(entry: WoLaborEntry) {
    // A null or non-numeric qtyGood such as "abc" becomes 0.0, so LaborEntryItem always gets a
    // number.
    val good = entry.qtyGood?.toDoubleOrNull() ?: 0.0
    val scrap = entry.qtyScrap?.toDoubleOrNull() ?: 0.0
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // Arrangement.End pushes the bubble to the right edge; widthIn caps it at 320dp without
        // forcing that width.
        Surface(
            modifier = Modifier.widthIn(max = 320.dp),
            shape = RoundedCornerShape(16.dp),
            color = AppColors.primary,
        ) {
            // hasAiAnalysis needs source to equal "mobile" exactly; the == true checks turn a null
            // code or note into false.
            LaborEntryItem(
                entry = entry,
                good = good,
                scrap = scrap,
                // Mobile entries tagged by the AI flow through the scrap reason or notes prefix
                hasAiAnalysis = (entry.source == "mobile") &&
                    (entry.scrapReasonCode?.startsWith("foto-ia:") == true ||
                        entry.notes?.startsWith("IA:") == true),
            )
        }
    }
}

@Composable
fun DowntimeActions(downtime: WorkOrderDowntime, onEnd: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = AppColors.warning.copy(alpha = 0.12f),
    ) {
        ActiveDowntimeContent(onEnd, downtime)
    }
}

@Composable
fun OrderProgress(order: WorkOrder, productName: String, operation: WoOperation?) {
    val done = order.qtyDone?.toDoubleOrNull() ?: 0.0
    val planned = order.qtyPlanned?.toDoubleOrNull() ?: 0.0
    val scrap = order.qtyScrap?.toDoubleOrNull() ?: 0.0
    // Progress is capped at 1.0, so overproduction such as done 150 of planned 100 shows as full;
    // done 50 of 200 gives 0.25. With planned 0 both fractions become 0.0 rather than dividing by
    // zero.
    val progress = if (planned > 0.0) minOf(1.0, done / planned) else 0.0
    // Not clamped: scrap 30 of planned 200 gives 0.15; SegmentedProgressBar limits it to the space
    // left.
    val missing = if (planned > 0.0) scrap / planned else 0.0
    // Orders without a unit are shown as "UN".
    val uom = order.uom ?: "UN"

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = AppColors.cardBackground,
        shadowElevation = 1.dp,
    ) {
        OperationCard(
            progress = progress,
            missing = missing,
            scrap = scrap,
            operation = operation,
            order = order,
            productName = productName,
            good = done,
            planned = planned,
            uom = uom,
        )
    }
}

@Composable
fun SegmentedProgressBar(progress: Float, missing: Float) {
    Box(
        modifier = Modifier.fillMaxWidth().height(6.dp).clip(CircleShape).background(AppColors.surfaceMuted),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                Modifier.weight(progress.coerceIn(0.0001f, 1f)).height(6.dp).clip(CircleShape)
                    .background(AppColors.primary)
            )
            // Scrap share fills what is left after the progress, the rest stays empty
            val remaining = 1f - progress
            // Example: progress 0.6 and missing 0.15 give remaining 0.4 and missingWidth 0.15;
            // missing 0.5 is cut down to 0.4.
            val missingWidth = minOf(maxOf(0f, remaining), missing)
            // The segment is emitted only for a positive width, because a zero weight would be
            // rejected.
            if (missingWidth > 0f) {
                Box(
                    Modifier.weight(missingWidth).height(6.dp).clip(CircleShape)
                        .background(AppColors.danger.copy(alpha = 0.7f))
                )
            }
            // Continuing the example, 0.4 - 0.15 leaves 0.25 of empty track, so the three weights
            // add up to 1.
            val scrapWidth = remaining - maxOf(0f, missingWidth)
            // When progress is 1 or above, or missing fills all remaining space, no spacer is
            // added and the drawn segments take the full row.
            if (scrapWidth > 0f) {
                Spacer(Modifier.weight(scrapWidth))
            }
        }
    }
}

@Composable
fun StatusBadge(status: String?) {
    // Unknown status codes are shown as-is in the neutral colour, and a null status shows a dash.
    val (label, color) = when (status) {
        "in_progress" -> "produzindo" to AppColors.info
        "released" -> "liberada" to AppColors.neutral
        "quality" -> "qualidade" to AppColors.success
        "closed" -> "fechada" to AppColors.textSecondary
        "cancelled" -> "cancelada" to AppColors.danger
        else -> (status ?: "—") to AppColors.neutral
    }
    Surface(color = color.copy(alpha = 0.15f), shape = CircleShape) {
        TitleTextComposable(label, color)
    }
}

@Composable
fun DatedNote(text: String, ts: Date?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Surface(shape = CircleShape, color = AppColors.surfaceMuted) {
            Column {
                Text(text, color = AppColors.textSecondary)
                Spacer(modifier = Modifier.height(2.dp))
                // The timestamp line appears only when ts is present, and it uses Date.toString,
                // which formats in the JVM default time zone.
                if (ts != null) {
                    Text(ts.toString(), color = AppColors.textSecondary)
                }
            }
        }
    }
}

var instance: ImageVector? = null
