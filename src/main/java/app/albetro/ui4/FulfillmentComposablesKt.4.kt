package app.albetro.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.OrderListItem
import theme.AppColors
import coil.compose.AsyncImage

@Composable
fun OrderActionButtons(
    state: OrdersUiState,
    viewModel: OrdersViewModel,
    onEdit: () -> Unit,
) {
    val context = LocalContext.current
    val orderData = state.detail?.orderData
    val platform = state.platform
    val isMl = platform == "mercadolivre"
    val isOmie = platform == "omie"
    // The detail status wins over the list selection. Lowercasing lets "Cancelled" and "canceled"
    // both match below.
    val status = (state.detail?.orderStatus
        ?: state.selectedOrder?.orderStatus)?.lowercase()
    val canceled = status == "cancelled" || status == "canceled"

    // Prefers _shipment.tracking_url and falls back to shipping.trackingUrl. It stays null when
    // neither map has it, which hides the button.
    val trackingUrl = OrderFormatter.getStringOrNull(
        "tracking_url", OrderFormatter.getNestedMap("_shipment", orderData),
    ) ?: OrderFormatter.getStringOrNull(
        "trackingUrl", OrderFormatter.getNestedMap("shipping", orderData),
    )
    val labelUrl = OrderFormatter.getStringOrNull("_labelUrl", orderData)
    val shipmentStatus = OrderFormatter.getStringOrNull(
        "status", OrderFormatter.getNestedMap("_shipment", orderData),
    )

    // Holds the dialog message and the action to run once confirmed; null means no dialog is
    // shown. Only one pending confirmation can exist at a time.
    var confirmAction by remember { mutableStateOf<Pair<String, () -> Unit>?>(null) }
    var mlMoreOpen by remember { mutableStateOf(false) }
    var openactionSheet by remember { mutableStateOf(false) }

    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Faturar: Omie, not canceled
        if (isOmie && !canceled) {
            // The lambda only queues a confirmation; sendBilling runs only after "Confirmar".
            // Remembering it per viewModel keeps the same instance across recompositions.
            showActionLabel(
                "Faturar",
                remember(viewModel) { { confirmAction = "Faturar pedido?" to { viewModel.sendBilling() } } },
            )
        }
        // Editar
        if (isOmie) {
            showActionLabel("Editar", onEdit)
        }
        // Tracking
        if (trackingUrl != null) {
            showActionLabel(
                "Rastreio",
                remember(context, trackingUrl) { { openUrl(context, trackingUrl) } },
            )
        }
        // Label (hidden when shipment status==pending)
        if (isMl && !labelUrl.isNullOrBlank() && shipmentStatus != "pending") {
            showActionLabel(
                "Etiqueta",
                remember(context, labelUrl) { { openUrl(context, labelUrl) } },
            )
        }
        // Abrir ML
        if (isMl) {
            showActionLabel(
                "Abrir ML",
                remember(context, state) {
                    { openUrl(context, "https://www.mercadolivre.com.br") }
                },
            )
        }
        // Ações ML menu
        if (isMl && !canceled) {
            // The Box anchors the dropdown to the button's position.
            Box(Modifier) {
                showActionLabel("Ações ML ▾", { mlMoreOpen = true })
                DropdownMenu(
                    expanded = mlMoreOpen,
                    onDismissRequest = { mlMoreOpen = false },
                ) {
                    DropdownMenuItem(
                        text = { Text("Cancelar") },
                        onClick = {
                            mlMoreOpen = false
                            confirmAction = "Cancelar pedido?" to { viewModel.cancelOrder() }
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Mais ações") },
                        onClick = {
                            mlMoreOpen = false
                            openactionSheet = true
                        },
                    )
                }
            }
        }
    }
    if (openactionSheet) {
        ActionsSheet(
            { openactionSheet = false },
            {
                // The sheet is dismissed before the action runs, so it closes even if the action
                // changes state.
                openactionSheet = false
                viewModel.executeSheetAction()
            },
        )
    }
    // The state is cleared before onConfirm runs, so an action that sets a new confirmAction keeps
    // its dialog instead of having it wiped.
    confirmAction?.let { (message, onConfirm) ->
        AlertDialog(
            onDismissRequest = { confirmAction = null },
            confirmButton = {
                TextButton(onClick = {
                    confirmAction = null
                    onConfirm()
                }) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(onClick = { confirmAction = null }) { Text("Cancelar") }
            },
            title = { Text("Confirmar ação") },
            text = { Text(message) },
        )
    }
}

/**
 * runCatching swallows any failure to start the view intent, such as no installed app handling the
 * URI, so the tap silently does nothing instead of crashing.
 */
fun openUrl(context: Context, url: String) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

@Composable
fun OrderItemCard(
    item: OrderListItem,
    imageUrl: String?,
    fields: Set<ItemField>,
    expanded: Boolean,
    itemsLoading: Boolean,
    items: List<Map<String, Any?>>,
    itemsError: String?,
    onRetryItems: () -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggleExpand: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface),
    ) {
        // The small start padding leaves room for the 28dp arrow button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Expand/collapse is a separate target. Only the inner row reacts to click and long
            // click, so tapping the arrow never opens the order.
            IconButton(onClick = onToggleExpand, modifier = Modifier.size(28.dp)) {
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
            // Takes all width left after the arrow button so the text column can ellipsize.
            Row(
                Modifier
                    .weight(1f)
                    .combinedClickable(onLongClick = onLongClick, onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spacer is added only with an image, so text starts flush when there is none.
                if (imageUrl != null) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(10.dp))
                }
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "#${item.orderNumber ?: item.externalOrderId}",
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        if (ItemField.Status in fields) {
                            OrderStatusChip(item.orderStatus, item.resolvedStatus)
                        }
                    }

                    if (ItemField.Customer in fields) {
                        // Blank names count as absent. The elvis only checks for null, so a blank
                        // customerName hides the line rather than falling back to buyerUsername.
                        val customer = (item.customerName ?: item.buyerUsername)?.takeIf { it.isNotBlank() }
                        if (customer != null) {
                            Text(
                                text = customer,
                                color = AppColors.TextSecondary,
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        showAmount(item.orderTotal, item.podeVerValores, 13)

                        if (ItemField.Items in fields) {
                            item.itemsCount?.let {
                                Spacer(modifier = Modifier.width(8.dp))
                                val count = it
                                // Examples: 1 gives "1 item", 3 gives "3 items".
                                Text(
                                    text = "$count item" + if (count > 1) "s" else "",
                                    color = AppColors.TextSecondary,
                                    fontSize = 12.sp,
                                )
                            }
                        }

                        if (ItemField.Date in fields) {
                            // orderDate is preferred with createdAt as fallback. A blank or
                            // missing date drops the text and its spacer.
                            val date = item.orderDate ?: item.createdAt
                            if (!date.isNullOrBlank()) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = formatDate(date),
                                    color = AppColors.TextSecondary,
                                    fontSize = 11.sp,
                                    maxLines = 1,
                                )
                            }
                        }

                        // Tracking inline
                        if (ItemField.Tracking in fields) {
                            // When no code resolves, nothing is drawn, not even the spacer.
                            val tracking = OrderFormatter.resolveTrackingCode(item)
                            if (tracking != null) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = tracking,
                                    color = AppColors.TextSecondary,
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }

                    showItemDetails(item, fields)
                }
            }
        }

        // Expanded item list
        if (expanded) {
            // Items load lazily; ItemsContent handles the loading, error-with-retry and list
            // states.
            ItemsContent(itemsLoading, items, itemsError, onRetryItems)
        }
    }
}
