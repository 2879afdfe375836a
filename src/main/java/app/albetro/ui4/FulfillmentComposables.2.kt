package app.albetro.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.format.MoneyFormatter
import app.fulfillment.MarketplaceLabels
import app.pelverix.ui.BoxIcons
import theme.AppColors
import java.util.Locale

/**
 * One clickable row per order. The whole row, padding included, fires onClick.
 */
@Composable
fun OrderSummary(
    order: FulfillmentOrder,
    tint: Long,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // SLA colour bar
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(50.dp)
                .background(statusColor(order.slaStatus), RoundedCornerShape(3.dp)),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When orderNumber is null, the id is shown with a "#" prefix. The weight lets
                // long numbers ellipsize so the total on the right keeps its full width.
                Text(
                    text = order.orderNumber ?: "#${order.id}",
                    modifier = Modifier.weight(1f),
                    color = AppColors.Title,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Only an explicit false in podeVerValores hides the total. A null podeVerValores
                // falls through and shows the total when it is present.
                Text(
                    text = when {
                        // Valor oculto quando a conta não pode ver valores.
                        order.podeVerValores == false -> "oculto"
                        order.orderTotal != null -> MoneyFormatter.formatCurrency(order.orderTotal)
                        else -> "—"
                    },
                    color = AppColors.Title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives the name only the space the status badge leaves, so the badge
                // never gets squeezed.
                Text(
                    text = order.customerName ?: "—",
                    modifier = Modifier.weight(1f),
                    color = AppColors.DGray2,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                order.statusLabel?.let {
                    Box(
                        modifier = Modifier
                            .background(AppColors.BadgeBackground, CircleShape)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = it,
                            color = AppColors.DGray2,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                order.platform?.let {
                    Text(text = MarketplaceLabels.platformLabel(it), color = AppColors.DGray2, fontSize = 11.sp)
                }
                // A null item count counts as zero, and zero hides the whole icon-and-count group.
                val itemCount = order.itemsCount ?: 0
                if (itemCount > 0) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = BoxIcons.box(),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = AppColors.DGray2,
                        )
                        Text(
                            text = "$itemCount itens",
                            color = AppColors.DGray2,
                            fontSize = 11.sp,
                        )
                    }
                }
                // Takes up the leftover width so the SLA text always sits at the far end of the
                // row.
                Spacer(Modifier.weight(1f))
                order.slaRemainingMinutes?.let {
                    // A negative slaRemainingMinutes means the deadline has passed. The sign is
                    // flipped so both branches format a positive count.
                    val timeText = if (it < 0) {
                        val past = -it
                        // Under 60 minutes shows whole minutes. From 60 up it shows hours with one
                        // decimal, e.g. 90 gives "1.5h atrás". Locale.US keeps the decimal point a
                        // dot whatever the device locale is.
                        if (past < 60) "${past}min atrás" else "%.1fh atrás".format(Locale.US, past / 60.0)
                    } else {
                        // Zero shows as "em 0min". The same thresholds apply as above, so 135
                        // gives "em 2.3h".
                        if (it < 60) "em ${it}min" else "em %.1fh".format(Locale.US, it / 60.0)
                    }
                    Text(
                        text = timeText,
                        color = statusColor(order.slaStatus),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}
