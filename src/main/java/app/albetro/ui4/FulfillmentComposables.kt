/*
 * Compose UI for the order screens: small display helpers, a fulfillment queue screen and an
 * orders screen with list and column (kanban) modes. Both screens collect their view model's
 * uiState as Compose state and render from it. User actions call view model methods, and those
 * methods feed back through the same state. The state's selectedOrder decides whether a detail
 * sheet is shown over the screen. Paging is driven by derived state that watches lazy list
 * positions, and showListOrEmpty adds a long-press menu to any content it wraps.
 */
package app.albetro.ui4

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.OrderResolvedStatus
import theme.AppColors
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import status.HapticFeedbackHelper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.format.MoneyFormatter
import app.fulfillment.MarketplaceLabels
import app.pelverix.ui.BoxIcons
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui4.WavePickScreen
import app.fulfillment.FulfillmentViewModel
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.*
import androidx.compose.ui.draw.clip
import app.albetro.feature.orders.OrderListItem as Order
import app.albetro.feature.orders.OrderItem
import app.haptics.ShimmerList
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.derivedStateOf
import app.checklist.ui.StatusFilter as OrdersListFilter
import app.checklist.ui.PeriodFilter as OrdersListSort
import app.checklist.ui.BoardViewMode as OrdersViewMode
import android.widget.Toast
import orders.ordersRefreshEvents

/**
 * Picks one of three renderings. A formatted amount in the success colour is shown when hidden is
 * true or null and an amount exists. The text "oculto" is shown when hidden is exactly false. A
 * dash is shown otherwise, which includes hidden true or null with no amount.
 */
@Composable
fun showAmount(
    amount: Double?, hidden: Boolean?, fontSize: Int
) {
    when {
        hidden != false && amount != null -> Text(
            text = app.format.MoneyFormatter.formatCurrency(amount),
            color = AppColors.success, fontSize = fontSize.sp, fontWeight = FontWeight.Bold
        )
        // The placeholder is drawn 1sp smaller than the amount but never below 11sp. For example,
        // fontSize 20 gives 19sp, while fontSize 11 gives 10, which is raised to 11. Its semantics
        // label lets screen readers announce the hidden value.
        hidden == false -> Text(
            text = "oculto",
            modifier = Modifier.semantics { contentDescription = "Valor oculto" },
            color = AppColors.textSecondary, fontSize = (fontSize - 1).coerceAtLeast(11).sp
        )
        else -> Text("—", color = AppColors.textSecondary, fontSize = fontSize.sp)
    }
}

/**
 * Passes content through unchanged to showListOrEmpty. An empty list renders only the content; a
 * non-empty list also gets the long-press menu that lists its items.
 */
@Composable fun showItems(list: List<Any?>, onClick: (Any?) -> Unit, content: @Composable () -> Unit) {
    showListOrEmpty(list, onClick) { content() }
}

/**
 * Forwards to showTitledSection. With the default onClick, choosing an item from the long-press
 * menu only closes the menu.
 */
@Composable fun showTitledList(label: String, value: String?, list: List<Any?>, onClick: (Any?) -> Unit = {}) {
    showTitledSection(label, value, list, onClick)
}

@Composable fun showActionPanel(state: OrdersUiState, vm: OrdersViewModel, onAction: () -> Unit) {
    OrderActionButtons(state, vm, onAction)
}

@Composable fun showText(text: String) {
    OrderTitleText(text)
}

@Composable fun showStatusBadge(text: String, status: OrderResolvedStatus) {
    OrderStatusChip(text, status)
}

/**
 * Always renders at 20sp, so in the hidden branch of showAmount the placeholder comes out at 19sp.
 */
@Composable fun showDefaultAmount(amount: Double?, hidden: Boolean?) {
    showAmount(amount = amount, hidden = hidden, fontSize = 20)
}

/** "yyyy-MM-dd…" → "dd/MM/yyyy". */
fun formatDate(s: String): String {
    // Keeps only the first ten characters, which drops any time part, and splits them on dashes.
    // Input shaped "aaaa-bb-cc…" becomes "cc/bb/aaaa". Strings shorter than ten characters are
    // kept whole.
    val date = s.take(10)
    val d = date.split("-")
    // Any split that does not give exactly three parts returns the truncated text unchanged, so
    // non-date input still shows something.
    return if (d.size == 3) "${d[2]}/${d[1]}/${d[0]}" else date
}

/**
 * Returns a callback that opens a URI string with ACTION_VIEW. If no installed app can handle it,
 * the user gets a haptic tick and a view model message instead of a crash.
 */
@Composable
fun rememberLauncher(vm: OrdersViewModel): (String) -> Unit {
    val ctx = LocalContext.current
    val haptics = rememberViewHelper()
    // The lambda is rebuilt only when the context, haptic helper or view model changes. Callers
    // can keep the returned function across recompositions without getting a new instance each
    // time.
    return remember(ctx, haptics, vm) {
        { target: String ->
            launchActivitySafely(
                ctx, haptics, vm, Intent(Intent.ACTION_VIEW, Uri.parse(target)),
                "Nenhum app encontrado para abrir o link."
            )
        }
    }
}

/**
 * Starts the given intent. Only ActivityNotFoundException is caught, so any other exception from
 * startActivity still propagates to the caller.
 */
fun launchActivitySafely(context: Context, haptics: HapticFeedbackHelper, vm: OrdersViewModel, intent: Intent, warning: String) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The tick runs before the message, so the user feels the failure even if the message is
        // shown later by the screen observing the view model.
        haptics.hapticTick()
        vm.showMessage(warning)
    }
}

/** Mapeia a cor do status operacional (ok/warning/overdue) pro tema. */
fun statusColor(status: String?): Color = when (status) {
    "ok" -> AppColors.success
    "warning" -> AppColors.warning
    "overdue" -> AppColors.danger
    else -> AppColors.textSecondary
}

/**
 * Confirmation dialog with a free-text note and a checkbox. Both the outside-tap dismissal and the
 * Cancel button call onClick. Confirm passes the current note and checkbox value but does not
 * close the dialog, so the caller must stop composing it.
 */
@Composable
fun showScaffold(
    onClick: () -> Unit,
    onConfirm: (String?, Boolean) -> Unit
) {
    // Both values are remembered, so they survive recomposition but reset when the dialog leaves
    // the composition. They are read and written through .value rather than by delegation.
    var note = remember { mutableStateOf<String?>(null) }
    var checked = remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = { onConfirm(note.value, checked.value) }) { Text("Confirmar") }
        },
        dismissButton = {
            TextButton(onClick = onClick) { Text("Cancelar") }
        },
        title = { Text("Confirmar") },
        text = {
            androidx.compose.foundation.layout.Column {
                // The field shows an empty string while the note is null. The note stays null
                // until the user types, so onConfirm gets null for an untouched field and a string
                // (possibly empty) after any edit.
                OutlinedTextField(value = note.value ?: "", onValueChange = { note.value = it })
                Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
            }
        }
    )
}

/**
 * Wraps content in a full-width box whose long press opens a dropdown of the list items; picking
 * one calls onClick with that item. Touch long presses and accessibility long-click actions both
 * open the same menu.
 */
@Composable
fun showListOrEmpty(
    list: List<Any?>,
    onClick: (Any?) -> Unit,
    content: @Composable () -> Unit
) {
    // With nothing to list there is no menu to offer, so the content is drawn bare, with no
    // gesture handler, haptics or wrapper box.
    if (list.isEmpty()) {
        content()
        return
    }

    // Despite its name, vm holds the haptic helper used for the long-press tick, not a view model.
    val vm = rememberViewHelper()
    var menuExpanded = remember { mutableStateOf(false) }

    // A long press opens the menu listing the items.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .pointerInput(list) {
            // Keying pointerInput on the list restarts the gesture detector when a different list
            // is passed in, so the detector does not keep running with old input.
            detectTapGestures(onLongPress = {
                vm.hapticTick()
                menuExpanded.value = true
            })
        }
        .semantics {
            // Accessibility long click mirrors the touch gesture. Returning true reports the
            // action as handled.
            onLongClick {
                vm.hapticTick()
                menuExpanded.value = true
                true
            }
        }

    Box(modifier = modifier) {
        content.invoke()

        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false }
        ) {
            // Each menu row shows the item's toString(). The menu closes before onClick runs, so
            // the callback sees a collapsed menu even if it triggers navigation.
            list.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.toString()) },
                    onClick = {
                        menuExpanded.value = false
                        onClick(item)
                    }
                )
            }
        }
    }
}

@Composable
fun showTitledSection(label: String, value: String?, list: List<Any?> = emptyList(), onClick: (Any?) -> Unit = {}) {
    // Nada é exibido quando o valor está ausente ou em branco.
    val shown = value?.takeIf { !it.isBlank() } ?: return
    // The existing row gains the long-press item menu only when list is non-empty; with the
    // default empty list it is a plain label/value row.
    showListOrEmpty(list, onClick) {
        showLabelValue(label, shown)
    }
}

/**
 * Lays out one row: the label in a fixed 110dp column and the value filling the rest, so values
 * line up across rows.
 */
@Composable fun showLabelValue(label: String, value: String) {
    Modifier.fillMaxWidth(1f).padding(14.dp, 7.dp).let { modifier ->
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = label, modifier = Modifier.width(110.dp), color = AppColors.textSecondary, fontSize = 13.sp)
            Text(
                text = value, modifier = Modifier.weight(1f), color = AppColors.textPrimary,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Card com título em uppercase acima.
 */
@Composable fun showUppercaseHeader(title: String, content: @Composable () -> Unit) {
    // Stacks an uppercased caption above a padded card, with 8dp between them and between the
    // card's children. RoundedCornerShape(14) with an Int argument means 14 percent corners, so
    // the rounding grows with the card's size.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title.uppercase(), color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold
        )
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AppColors.cardBackground, RoundedCornerShape(14))
                .padding(12.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                8.dp
            ), content = { content() }
        )
    }
}

/**
 * Static empty state for the fulfillment queue: an icon, a title and an explanation, centred 40dp
 * below the top.
 */
@Composable
fun showEmptyQueue() {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 40.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
    ) {
        androidx.compose.material3.Icon(
            emptyIcon(), null, Modifier.size(40.dp), AppColors.success
        )
        Text(
            text = "Fila vazia", color = AppColors.textPrimary, fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "Não há pedidos aguardando expedição.", color = AppColors.textSecondary,
            fontSize = 13.sp
        )
    }
}

/**
 * Clickable three-line summary of a fulfillment order, with a coloured SLA bar on the left. Line
 * one holds the number and value, line two the customer and status badge, line three the platform,
 * item count and time left or overdue.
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
                // Falls back to "#" plus the id when the order has no number, so the title is
                // never empty.
                Text(
                    text = order.orderNumber ?: "#${order.id}",
                    modifier = Modifier.weight(1f),
                    color = AppColors.Title,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Only an explicit false for podeVerValores hides the value; null is treated as
                // allowed. A missing total shows a dash.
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
                Text(
                    text = order.customerName ?: "—",
                    modifier = Modifier.weight(1f),
                    color = AppColors.DGray2,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The badge box is composed only when a status label exists, so orders without one
                // take no space there.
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
                // A null count is treated as zero, and the item indicator is shown only for a
                // positive count.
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
                // The weighted spacer takes all free width, pushing the SLA time to the right edge
                // of the row.
                Spacer(Modifier.weight(1f))
                order.slaRemainingMinutes?.let {
                    // Negative minutes mean the deadline has passed. For example, -45 gives "45min
                    // atrás", -90 gives "1.5h atrás", 30 gives "em 30min" and 125 gives "em 2.1h".
                    // Values of 60 minutes or more switch to hours with one decimal.
                    val timeText = if (it < 0) {
                        val past = -it
                        // Locale.US keeps the decimal separator as a dot whatever the device
                        // language is.
                        if (past < 60) "${past}min atrás" else "%.1fh atrás".format(Locale.US, past / 60.0)
                    } else {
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

/**
 * Fulfillment queue screen: a header with the count, wave-pick toggle, refresh and search, then
 * the order list or a loading, error or empty state. Selecting an order opens a detail sheet that
 * closes by clearing the selection.
 */
@Composable
fun fulfillmentScreen(
    viewModel: FulfillmentViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the queue loads once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }

    // While expanded, the wave picking view replaces the queue; back closes it.
    var expanded by remember { mutableStateOf(false) }
    // While the wave-pick view is open, the function returns early. The queue, header and order
    // sheet are then not composed at all, and the back handler only closes the wave view.
    if (expanded) {
        BackHandler {
            expanded = false
        }
        WavePickScreen(viewModel())
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackground)
                .padding(bottom = 6.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 10.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Expedição",
                    color = AppColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                // The count badge appears only when there are orders, so an empty queue shows the
                // title alone.
                if (state.orders.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .background(AppColors.badgeBackground, CircleShape)
                            .padding(
                                horizontal = 7.dp,
                                vertical = 2.dp
                            )
                    ) {
                        Text(
                            text = state.orders.size.toString(),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = {
                        expanded = true
                    }
                ) {
                    Icon(Icons.Default.List, contentDescription = null)
                }
                // Manual refresh reuses the same load call as the initial effect and the error
                // retry.
                IconButton(
                    onClick = { viewModel.load() }
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            // Each keystroke goes straight to the view model's search; the field shows whatever
            // searchQuery the state holds.
            TextField(
                value = state.searchQuery,
                onValueChange = viewModel::search,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                placeholder = { Text("Buscar pedido") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                shape = RoundedCornerShape(50),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = AppColors.inputBackground,
                    unfocusedContainerColor = AppColors.inputBackground,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }
        when {
            // The full-screen spinner is used only during the initial load. Later reloads keep the
            // list on screen.
            state.isInitialLoad -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, content = {
                        CircularProgressIndicator()
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = "Carregando fila...",
                            color = AppColors.textSecondary,
                            fontSize = 13.sp
                        )
                    })
                }
            )

            else -> WaveRefreshBox(
                refreshing = state.isInitialLoad,
                onRefresh = { viewModel.load() },
            ) {
                // The error phrase is drawn above the list, so stale orders stay visible with a
                // retry above them. Tapping the phrase reloads.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
                    state.erro?.let { PhraseLabel(frase = it, onClick = { viewModel.load() }) }
                    // The empty-queue message needs both no orders and no error; with an error,
                    // the list is drawn below the error instead.
                    if (state.orders.isEmpty() && state.erro == null) showEmptyQueue()
                    else OrderList(
                        list = state.orders,
                        accentColor = 0L,
                        onOrderClick = { viewModel.selectOrder(it) }
                    )
                }
            }
        }
    }
    val order = state.selectedOrder
    // The sheet is driven only by selectedOrder. Dismissing it clears the selection, which removes
    // the sheet on the next recomposition.
    if (order != null) {
        showFulfillmentSheet(
            order = order,
            onDismiss = { viewModel.selectOrder(null) },
            `$composer` = C0.p_2.of(currentComposer),
            `$changed` = 0
        )
    }
}

/**
 * Row with the label taking all free width and the value pushed right in medium weight.
 */
@Composable
fun labeledValue(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, modifier = Modifier.weight(1f), color = AppColors.textSecondary, fontSize = 13.sp)
        Text(text = value, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Item block shown under an order. It shows a spinner, an error with retry, an empty note or one
 * row per item, in that order of precedence.
 */
@Composable
fun ItemsContent(
    loading: Boolean,
    items: List<OrderItem>?,
    error: String?,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 30.dp, end = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Loading wins over an error and the error wins over data, so a stale error is hidden
        // while a retry is loading.
        if (loading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
                Text("Carregando itens…", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        } else if (error != null) {
            PhraseLabel(frase = error, onClick = onRetry)
        } else if (items == null || items.isEmpty()) {
            // Null items means nothing is known yet and draws nothing; an empty list draws the
            // explicit "no items" text.
            if (items != null) {
                Text("Pedido sem itens disponíveis.", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        } else {
            // Each row shows the quantity (only when positive), the item name cut to one line, and
            // the line total when the unit price is positive.
            items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Quantidade: esconde se null ou ≤ 0.
                    item.quantity?.takeIf { it > 0.0 }?.let { qty ->
                        Text("${MoneyFormatter.formatZeroDefault("0", qty)}×", color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                        Spacer(Modifier.width(6.dp))
                    }
                    // Nome do item, numa única linha.
                    Text(
                        OrderFormatter.resolveItemName(item),
                        color = AppColors.textPrimary,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Valor da linha — só quando o preço unitário existe e é > 0.
                    item.unitPrice?.takeIf { it > 0.0 }?.let { unitPrice ->
                        Spacer(Modifier.width(6.dp))
                        // Line total is unit price times quantity, with a null quantity counted as
                        // 1. For example, 12.5 × 2 gives 25.0, and 12.5 with no quantity gives
                        // 12.5.
                        Text(OrderFormatter.formatCurrency(unitPrice * (item.quantity ?: 1.0)), color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Painel de colunas

/**
 * Painel de uma etapa: nome da etapa · nº de pedidos, seguido da lista de pedidos
 * da coluna (lazy + paginação ao chegar ao fim).
 */
@Composable
fun ColumnsPanel(
    stage: String,
    orders: List<Order>,
    items: Map<Long, List<OrderItem>?>,
    expanded: Boolean,
    failure: String?,
    onToggle: () -> Unit,
    onLoadMore: () -> Unit,
    onAlterar: (Long) -> Unit,
    onCopiar: (Order) -> Unit,
) {
    // Each column keeps its own lazy list state, so columns scroll on their own inside the
    // horizontal row.
    val listState = rememberLazyListState()
    // Derivado estável: só reconta quando o fim da lazy ou o size da coluna mudam.
    val nearEnd = remember(orders.size) {
        // Remembering by orders.size rebuilds the derived state when a page arrives, so the check
        // uses the new list. It reads layout info inside derivedStateOf, so scrolling only
        // recomputes the boolean.
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // True when the last visible index reaches the last order. With 20 orders (last index
            // 19), seeing index 19 or a later extra row counts. An empty column never asks for
            // more.
            orders.isNotEmpty() && lastVisible >= orders.lastIndex
        }
    }
    // Keyed on the boolean, so onLoadMore fires once each time the end comes into view, not on
    // every scroll frame while it stays visible.
    LaunchedEffect(nearEnd.value) { if (nearEnd.value) onLoadMore() }

    Column(
        modifier = Modifier.width(260.dp).fillMaxHeight().clip(RoundedCornerShape(14.dp))
            .background(AppColors.panelBackground).padding(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                OrderFormatter.translateStatus(stage),
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
            Text("${orders.size}", color = AppColors.textSecondary, fontSize = 12.sp)
        }

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Items are keyed by order id, which must be unique within a column for LazyColumn.
            // Each row receives that order's cached items from the shared map.
            items(orders, key = { it.id }) { order ->
                OrderRow(
                    order = order,
                    loadingItems = false,
                    isItemsExpanded = false,
                    itemsLoading = false,
                    itemsError = null,
                    items = items[order.id],
                    onRetryItems = {},
                    onAlterar = { onAlterar(order.id) },
                    onCopiar = { onCopiar(order) },
                    isReserved = false,
                )
            }
            // The load-more and error rows come after the orders, so their indices exceed the last
            // order index and still count as being near the end.
            if (expanded) item(key = "load-more") { LoadMoreIndicator() }
            // Tapping the failure text calls onToggle, which ColumnsSection wires to a full kanban
            // reload rather than a single-stage retry.
            if (failure != null) item(key = "load-more-error") { PhraseLabel(frase = failure, onClick = onToggle) }
        }
    }
}

// ---------------------------------------------------------------------------
// Coluna por etapa: LazyColumn por coluna + scroll horizontal entre colunas.

@Composable
fun ColumnsSection(ordersState: OrdersUiState, viewModel: OrdersViewModel) {
    // Branch order matters. The shimmer and the error screen show only when no columns exist yet,
    // so a reload or a failure with columns already loaded keeps the columns visible.
    when {
        ordersState.isLoadingKanban && ordersState.kanbanColumns.isEmpty() ->
            ShimmerList(4, Modifier.padding(top = 8.dp))

        ordersState.kanbanError != null && ordersState.kanbanColumns.isEmpty() ->
            ErrorMessage(ordersState.kanbanError, onRetry = { viewModel.refresh() })

        ordersState.effectiveKanbanOrder.isEmpty() ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Sem colunas", color = AppColors.textSecondary) }

        else -> {
            Row(
                modifier = Modifier.fillMaxSize().horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Columns follow effectiveKanbanOrder. A stage with no entry in kanbanColumns gets
                // an empty panel rather than being skipped.
                for (stage in ordersState.effectiveKanbanOrder) {
                    // onAlterar looks the id up in this stage's current column and opens the order
                    // only if found. onCopiar opens the order object passed in directly.
                    ColumnsPanel(
                        stage = stage,
                        orders = ordersState.kanbanColumns[stage] ?: emptyList(),
                        items = ordersState.expandedOrderItems,
                        expanded = stage in ordersState.kanbanStageLoadingMore,
                        failure = ordersState.kanbanStageFailures[stage],
                        onToggle = { viewModel.loadKanban() },
                        onLoadMore = { viewModel.loadMoreInStage(stage) },
                        onAlterar = { id -> ordersState.kanbanColumns[stage]?.firstOrNull { it.id == id }?.let { viewModel.openOrder(it) } },
                        onCopiar = { viewModel.openOrder(it) },
                    )
                }
            }
        }
    }
}

@Composable
fun OrderTitleText(text: String) {
    Text(
        text = text,
        color = AppColors.TextPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier
) {
    // Padding comes before the clip, so the circle shape clips the field itself. On a wide field
    // CircleShape gives a pill outline.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .padding(vertical = 4.dp)
            .clip(CircleShape),
        placeholder = { Text("Buscar") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        colors =
            TextFieldDefaults.colors(
                focusedContainerColor = AppColors.Surface,
                unfocusedContainerColor = AppColors.Surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
    )
}

/**
 * Orders screen: store chips, search, view-mode and add buttons, list filters, a sync note, then
 * either the column board or the paged list. It also shows a sheet for the add button and a detail
 * view for the selected order.
 */
@Composable
fun OrdersScreen(viewModel: OrdersViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    var showSheet by remember { mutableStateOf(false) }
    // Refreshes once on entry. The effect below also forwards every new value from the shared
    // ordersRefreshEvents flow to the view model.
    LaunchedEffect(Unit) { viewModel.refresh() }
    val refreshEvent by ordersRefreshEvents.collectAsState()
    LaunchedEffect(refreshEvent) {
        viewModel.onRefreshEvent(refreshEvent)
    }
    val context = LocalContext.current
    // Keyed on the message, so each distinct message shows one toast. Repeating the same text
    // without clearing it in between does not show it again.
    LaunchedEffect(state.message) {
        state.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    // True once the last item of the order list is visible
    val shouldLoadMore by remember {
        // Remembered without keys because it reads only snapshot state, the list layout and the
        // collected uiState. Compose re-evaluates it when either changes.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // With 30 lazy items, seeing index 29 makes it true. An empty list gives -1 ≥ -1, so
            // it is also true. Syncing blocks it so a page is not requested mid-sync.
            lastVisible >= layoutInfo.totalItemsCount - 1 && !state.syncing
        }
    }
    // Fires when shouldLoadMore becomes true; the next page is requested once per transition.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadNextPage()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        // Store chips appear only with more than one store. The selection is matched by platform,
        // and the chip falls back to the platform text when a store has no name.
        if (state.stores.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (store in state.stores) {
                    val selected = store.platform == state.platform
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Primary else AppColors.Surface)
                            .clickable { viewModel.setPlatform(store.platform) }
                            .padding(horizontal = 14.dp, vertical = 7.dp)
                    ) {
                        Text(
                            text = store.storeName ?: store.platform,
                            color = if (selected) Color.White else AppColors.TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchBar(
                query = state.query,
                onQueryChange = viewModel::onQueryChange,
                modifier = Modifier.weight(1f)
            )
            // The icon shows the mode the tap switches to: the list icon in kanban mode, the menu
            // icon in list mode.
            IconButton(onClick = { viewModel.toggleViewMode() }) {
                Icon(
                    imageVector =
                        if (state.viewMode == OrdersViewMode.Kanban) Icons.Default.List else Icons.Default.Menu,
                    contentDescription = null
                )
            }
            IconButton(onClick = { showSheet = true }) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        // Status and period chips apply only to the list view, so they are hidden in kanban mode.
        // Both groups share one horizontally scrolling row.
        if (state.viewMode == OrdersViewMode.List) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (filter in OrdersListFilter.entries) {
                    val selected = filter == state.statusFilter
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Primary else AppColors.Surface)
                            .clickable { viewModel.onListFilterSelected(filter) }
                            .padding(horizontal = 11.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = filter.label,
                            color = if (selected) Color.White else AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                        )
                    }
                }
                // Period chips use a secondary colour scheme, with Primary text when selected, to
                // set them apart from the status chips before them.
                for (sort in OrdersListSort.entries) {
                    val selected = sort == state.rangeFilter
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (selected) AppColors.Secondary else AppColors.SurfaceVariant)
                            .clickable { viewModel.onListSortSelected(sort) }
                            .padding(horizontal = 11.dp, vertical = 5.dp)
                    ) {
                        Text(
                            text = sort.label,
                            color = if (selected) AppColors.Primary else AppColors.TextSecondary,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                        )
                    }
                }
            }
        }
        // The sync note also matches the condition that pauses paging in shouldLoadMore.
        if (state.syncing) {
            Text(
                text = "Sincronizando\u2026",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.Primary,
                fontSize = 12.sp
            )
        }
        // The column board and the paged list are alternatives. listState is handed to the list so
        // shouldLoadMore can observe its scrolling.
        if (state.viewMode == OrdersViewMode.Kanban) {
            ColumnsSection(state, viewModel)
        } else {
            showOrderList(state, viewModel, listState)
        }
    }
    // The add sheet is controlled by local state only and closes through the callback that resets
    // showSheet.
    if (showSheet) {
        FulfillmentScreen(state, viewModel) { showSheet = false }
    }
    // The detail view depends only on selectedOrder in the view model state, so it also appears
    // when an order is opened from a kanban column.
    if (state.selectedOrder != null) {
        showOrderDetail(state, viewModel)
    }
}
