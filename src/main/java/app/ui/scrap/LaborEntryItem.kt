/*
 * Renders one labor entry as a vertical stack: an optional cropped photo, a line of good and scrap
 * quantities, the scrap reason code, free-text notes, and a right-aligned start time. The
 * quantities come in as parameters rather than being read from the entry. Each block appears only
 * when its value is present and non-empty, or positive for the quantities. The showAi flag adds a
 * sparkle marker before the quantities and an "IA" tag before the time. All text is drawn in white
 * or translucent white.
 */
package app.ui.scrap

import ai.media.upload.DateFormats
import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.ui4.NumberFormats
import app.ui.image.TextLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LaborEntryItem(
    entry: WoLaborEntry,
    goodQuantity: Double,
    scrapQuantity: Double,
    showAi: Boolean,
) {
    Column(
        Modifier
            .padding(horizontal = 10.dp, vertical = 8.dp),
    ) {
        // photo thumbnail
        entry.photoUrl?.let { url ->
            TextLabel(
                url = url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            // This spacer sits inside the photo block, so the gap exists only when a photo is
            // shown.
            Spacer(Modifier.height(4.dp))
        }
        // The whole row is skipped unless at least one count is positive. For example, good 0 and
        // scrap 0 shows nothing, and negative values are hidden the same way.
        if (goodQuantity > 0 || scrapQuantity > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This marker only appears when the quantities row is visible. The "IA" tag
                // further down shows whenever showAi is set.
                if (showAi) Text("✨ ", color = Color.White, fontSize = 12.sp)
                if (goodQuantity > 0) {
                    Text("+${NumberFormats.format(goodQuantity)} OK", color = Color.White, fontWeight = FontWeight.SemiBold)
                }
                // The separator appears only when both parts are shown. For example, good 5 and
                // scrap 2 render as "+5 OK · 2 refugo".
                if (goodQuantity > 0 && scrapQuantity > 0) {
                    Text(" · ", color = Color.White)
                }
                if (scrapQuantity > 0) {
                    Text("${NumberFormats.format(scrapQuantity)} refugo", color = Color.White.copy(alpha = 0.85f), fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // Both null and empty codes skip the line, so an empty reason never prints a bare
        // "Motivo:" label.
        entry.scrapReasonCode?.takeIf { it.isNotEmpty() }?.let { code ->
            Text("Motivo: $code", color = Color.White.copy(alpha = 0.85f), fontSize = 11.sp)
        }
        entry.notes?.takeIf { it.isNotEmpty() }?.let { notes ->
            Text(notes, color = Color.White, fontSize = 13.sp)
        }
        // AI tag and start time, aligned to the end
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
            if (showAi) Text("IA ", color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
            // When parseDate returns null, a dash is shown instead of the hour and minute.
            Text(
                DateFormats.parseDate(entry.startedAt)?.let { DateFormats.hourMinute.format(it) } ?: "—",
                color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp,
            )
        }
    }
}
