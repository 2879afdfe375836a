package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.fulfillment.FulfillmentStats
import app.albetro.feature.orders.OrderResolvedStatus
import app.pelverix.ui.BoxIcons
import icons.PickingIcons
import icons.ShippedIcons
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.fulfillment.StatSpec
import theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FulfillmentScreen(
    state: OrdersUiState,
    viewModel: OrdersViewModel,
    onBack: () -> Unit
) {
    // Opens straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Any dismissal, by swipe or tap outside, is reported as onBack.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = sheetState,
        containerColor = AppColors.SheetBackground
    ) {
        FulfillmentContent(
            state = state,
            viewModel = viewModel
        )
    }
}

@Composable
fun OrderList(
    list: List<FulfillmentOrder>,
    accentColor: Long,
    onOrderClick: (FulfillmentOrder) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.CardBackground,
                shape = RoundedCornerShape(14.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, order ->
            OrderSummary(
                order = order,
                accentColor = accentColor,
                onClick = { onOrderClick(order) }
            )

            // Dividers go only between rows, never after the last; an empty list leaves just the
            // empty card.
            if (index != list.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    color = AppColors.Divider
                )
            }
        }
    }
}

@Composable
fun StatusProgressBar(
    status: String?
) {
    // Unknown or null statuses show an empty bar and a dash label rather than failing.
    val progress = when (status) {
        "ok" -> 0.25f
        "warning" -> 0.75f
        "overdue" -> 1f
        else -> 0f
    }

    val color = statusColor(status)
    val label = when (status) {
        "ok" -> "No prazo"
        "warning" -> "Crítico"
        "overdue" -> "Atrasado"
        else -> "—"
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = color,
            trackColor = AppColors.Divider
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("0%", color = AppColors.TextSecondary, fontSize = 11.sp)
            // Equal-weight spacers on both sides keep the label centered between the 0% and 100%
            // marks.
            Spacer(Modifier.weight(1f))
            Text(label, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.weight(1f))
            Text("100%", color = AppColors.TextSecondary, fontSize = 11.sp)
        }
    }
}

@Composable
fun FulfillmentStatsSection(stats: FulfillmentStats) {

    val items = listOf(
        StatSpec("Pendentes",  stats.pending,     AppColors.Warning, PipelineUiState.pendingIcon()),
        StatSpec("Atrasados",  stats.overdue,     AppColors.Danger, warningIcon),
        StatSpec("Hoje",       stats.todayShipped, AppColors.Success, BoxIcons.box()),
        StatSpec("Picking",    stats.picking,     AppColors.Info, PickingIcons.picking()),
        StatSpec("Packing",    stats.packing,     AppColors.Accent, BoxIcons.box()),
        StatSpec("Enviados",   stats.shipped,     AppColors.Primary, ShippedIcons.shipped()),
    )

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Six stats make two rows of three; a shorter last row would stretch its cards, because
        // every card takes an equal weight of the row.
        items.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { spec ->
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        StatCard(spec)
                    }
                }
            }
        }
    }
}

@Composable
fun StatCard(
    spec: StatSpec
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.CardBackground,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The icon is decorative; the title beside it carries the meaning for accessibility.
            Icon(
                imageVector       = spec.icon,
                contentDescription= null,
                tint              = spec.color,
                modifier          = Modifier.size(12.dp)
            )
            // Kept to one line so every card in a row has the same height.
            Text(
                text     = spec.title,
                color    = AppColors.TextSecondary,
                fontSize = 11.sp,
                maxLines = 1
            )
        }

        Text(
            text       = spec.value.toString(),
            color      = spec.color,
            fontSize   = 19.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun OrderStatusChip(statusKey: String?, status: OrderResolvedStatus?) {
    // A blank label from the status counts as missing and falls back to translating statusKey.
    val label = status?.label
        ?.takeIf { it.isNotBlank() }
        ?: OrderFormatter.translateStatus(statusKey)

    // A valid "#RRGGBB" color from the status wins; otherwise the semantic key picks the color
    val fill =
        status?.color
            ?.trim()
            ?.removePrefix("#")
            ?.takeIf { it.length == 6 }
            ?.toIntOrNull(16)
            ?.let { 0xFF000000L or it.toLong() }
            ?.let { Color(it) }
            ?: when ((status?.semantic ?: statusKey)?.lowercase()) {
                "pending", "payment_pending" -> AppColors.Warning
                "payment_approved", "paid", "approved" -> AppColors.Success
                "ready_to_ship", "shipped" -> AppColors.Info
                "in_transit" -> AppColors.Info
                "delivered" -> AppColors.Success
                "canceled", "cancelled" -> AppColors.Danger
                // Reached when neither a semantic nor a statusKey is present.
                null -> AppColors.TextSecondary
                else -> AppColors.TextSecondary
            }

    // The chip background is the same hue at 15% alpha, so the label in full color stays readable
    // on it.
    val bg = fill.copy(alpha = 0.15f)

    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(bg)
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(
            text = label,
            color = fill,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
