/*
 * Maps a section index of a receiving detail to the composable body of one lazy list item. Index 0
 * is a rounded summary card with owner, purchase order and appointment lines, 1 lists the LPNs and
 * 2 the quality holds. Every other index, negative ones included, falls to the cross-dock matches.
 * Each labeled section shows its list's size in its heading, so an empty list still renders with
 * "(0)".
 */
package app.albetro.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.albetro.feature.receiving.ReceivingDetail
import components.HelperText
import components.LabeledContent
import theme.AppColors.CardBackground

fun ReceivingDetailSections(detail: ReceivingDetail, index: Int): @Composable LazyItemScope.() -> Unit = when (index) {
    0 -> {
        {
            // The clip comes before the background, so the rectangular fill is cut to the 10 dp
            // rounded corners. Swapping the two would paint square corners.
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(CardBackground, RectangleShape)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each of the three lines is drawn only when its source is non-null, so the card
                // can end up with no lines at all.
                val nav = detail.owner
                if (nav != null) HelperText("Owner: ${nav.code} — ${nav.name}")
                detail.purchaseOrder?.let { o ->
                    HelperText("PO #${o.orderNumber ?: o.id} · ${o.orderStatus ?: "—"}")
                }
                detail.appointment?.let { appt ->
                    HelperText("Doca: ${appt.carrierName ?: "—"} · ${appt.status}")
                }
            }
        }
    }
    1 -> {
        {
            LabeledContent("LPNs desta nota (${detail.lpns.size})") { LpnList(detail.lpns) }
        }
    }
    2 -> {
        {
            LabeledContent("Bloqueios de qualidade desta nota (${detail.holds.size})") {
                QualityHoldList(detail.holds)
            }
        }
    }
    else -> {
        {
            LabeledContent("Cross-dock desta nota (${detail.calreRoMatches.size})") {
                CalreRoMatchList(detail.calreRoMatches)
            }
        }
    }
}
