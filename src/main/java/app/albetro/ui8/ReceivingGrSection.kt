/*
 * Renders a receiving's GR as one of two list blocks, chosen by kind. Kind 0 is the header: a
 * title, then a row with a status badge and a match badge whose label and color both come from
 * matchStatus. Any other kind is a card that names detected divergences and prints matchStatus in
 * readable form.
 */
package app.albetro.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.receiving.ReceivingDetailGr
import app.pelverix.ui.StatusBadge
import app.pelverix.ui.statusColor
import theme.AppColors

class ReceivingGrSection(
    private val gr: ReceivingDetailGr,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Any kind other than 0 falls through to the divergence card, so callers pick the block by
        // passing 0 or anything else.
        when (this.kind) {
        0 -> {
            Column {
                // Falls back to "Recebimento #<id>" when receiptNumber is null, so id 12 shows
                // "Recebimento #12".
                Text(
                    text = gr.receiptNumber ?: "Recebimento #${gr.id}",
                    color = AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                // The label comes from ReceivingStatusLabels and the color from statusColor, both
                // keyed by the same status string.
                StatusBadge(
                    text = ReceivingStatusLabels.statusLabel(gr.status),
                    color = statusColor(gr.status)
                )
                // The two when blocks below must stay in step, because each matchStatus maps to a
                // label and a color; "price_divergent" shows "preço divergente" in the warning
                // color. A null or unknown value falls to "sem match" with the secondary text
                // color.
                StatusBadge(
                    text = when (gr.matchStatus) {
                        "clean" -> {
                            "OK"
                        }
                        "qty_divergent" -> {
                            "qty divergente"
                        }
                        "price_divergent" -> {
                            "preço divergente"
                        }
                        "tax_divergent" -> {
                            "impostos divergentes"
                        }
                        "multiple_divergent" -> {
                            "múltiplas"
                        }
                        "unmatchable" -> {
                            "sem NF/PO"
                        }
                        else -> {
                            "sem match"
                        }
                    },
                    color = when (gr.matchStatus) {
                        "clean" -> {
                            // Only a clean match gets the success color.
                            AppColors.success
                        }
                        "qty_divergent" -> {
                            // Quantity, price and tax divergences each concern one field, and all
                            // three share the warning color.
                            AppColors.warning
                        }
                        "price_divergent" -> {
                            AppColors.warning
                        }
                        "tax_divergent" -> {
                            AppColors.warning
                        }
                        "multiple_divergent" -> {
                            // Multiple divergences share the danger color with unmatchable GRs.
                            AppColors.danger
                        }
                        "unmatchable" -> {
                            AppColors.danger
                        }
                        else -> {
                            AppColors.textSecondary
                        }
                    }
                )
                }
            }

        }
        else -> {
            // Rounded card with a fixed title above the match status.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.cardBackground)
                    .padding(10.dp)
            ) {
                Text(
                    text = "Divergências detectadas",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(2.dp))

                // The !! throws when matchStatus is null, so this branch needs a non-null
                // matchStatus. Underscores become spaces, so "qty_divergent" reads "qty
                // divergent".
                Text(
                    text = gr.matchStatus!!.replace('_', ' '),
                    color = AppColors.textSecondary,
                    fontSize = 12.sp
                )
            }

        }
        }
    }
}
