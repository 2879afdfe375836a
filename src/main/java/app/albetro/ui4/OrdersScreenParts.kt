/*
 * Composables and small helpers for the orders screen, all driven by an OrdersUiState and sending
 * actions to an OrdersViewModel. OrderListContent turns the state's orders into cards and reads
 * each card's expansion, loading, items and errors from maps keyed by order id. It also shows the
 * load-more indicator or its retry at the end. OrderRow reuses the same card for the kanban with
 * fixed fields. BottomSheetContents builds the order sheet, preferring the loaded detail and
 * falling back to the list item field by field. ActionsSheet holds the one extra action, and
 * FulfillmentContent lets stages be moved in the board order.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderItem
import app.albetro.feature.orders.OrderListItem
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import theme.AppColors

// Parts of the orders screen (FulfillmentComposables.kt, FulfillmentComposablesKt.kt) that they call
// and no file declares, written from their calls and OrdersViewModel.

val warningIcon: ImageVector get() = Icons.Default.Warning

/**
 * Returns the icon on each call; used as the icon of an empty state.
 */
fun emptyIcon(): ImageVector = Icons.Default.CheckCircle

/**
 * Returns the icon on each call.
 */
fun shoppingBagIcon(): ImageVector = Icons.Default.ShoppingCart

/** A size in sp, as the fulfillment sections give their text sizes. */
fun intToColor(size: Int): TextUnit = size.sp

/**
 * Centered with 48dp of top padding. The icon and the subtitle are drawn only when given.
 */
@Composable
fun EmptyState(title: String, subtitle: String? = null, icon: ImageVector? = null) {
    Column(
        Modifier.fillMaxWidth().padding(top = 48.dp, start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // title and subtitle.
        if (icon != null) Icon(icon, null, Modifier.size(40.dp), AppColors.textSecondary)
        Text(title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        if (subtitle != null) Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
    }
}

/**
 * A small 20dp spinner centered in a full-width row, used both for the next page and for a loading
 * detail.
 */
@Composable
fun LoadMoreIndicator() {
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}

/** The order list: one card per order, the next page when the end is reached (the screen asks for it). */
@Composable
fun OrderListContent(state: OrdersUiState, viewModel: OrdersViewModel, listState: LazyListState) {
    // The caller owns listState, so it can watch the scroll position and ask for the next page.
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Orders are keyed by id, which keeps each card's state tied to its order as pages are
        // added. Two orders with the same id would break the LazyColumn's unique-key rule.
        items(state.orders, key = { it.id }) { item ->
            // Each order shown gets its detail fetched ahead, so opening it is immediate.
            LaunchedEffect(item.id) { viewModel.prefetchDetail(item) }
            // The card's expanded, loading, items and error values come from collections keyed by
            // order id. items stays null until that order's items are loaded. Retry calls
            // toggleExpanded with retry = true. A tap opens the order and a long press loads its
            // images.
            OrderItemCard(
                item = item,
                imageUrl = OrderFormatter.resolveFirstImageUrl(item.items, state.imagensPorSku),
                fields = state.visibleFields,
                expanded = item.id in state.expandedOrderIds,
                itemsLoading = item.id in state.expandingOrderIds,
                items = state.expandedOrderItems[item.id],
                itemsError = state.expandedOrderItemsFailures[item.id],
                onRetryItems = { viewModel.toggleExpanded(item, retry = true) },
                onClick = { viewModel.openOrder(item) },
                onLongClick = { viewModel.loadImages(item) },
                onToggleExpand = { viewModel.toggleExpanded(item) },
            )
        }
        // Shown only while the next page is loading, under its own fixed key after the orders.
        if (state.isLoadingMore) item(key = "load-more") { LoadMoreIndicator() }
        // A failed page shows its message through PhraseLabel, and tapping it calls loadNextPage
        // again.
        state.loadMoreError?.let { item(key = "load-more-error") { PhraseLabel(frase = it, onClick = { viewModel.loadNextPage() }) } }
    }
}

/** A kanban card: number, customer, total and status; a tap opens it, a long press copies it. */
@Composable
fun OrderRow(
    order: OrderListItem,
    loadingItems: Boolean,
    isItemsExpanded: Boolean,
    itemsLoading: Boolean,
    itemsError: String?,
    items: List<OrderItem>?,
    onRetryItems: () -> Unit,
    onAlterar: () -> Unit,
    onCopiar: () -> Unit,
    isReserved: Boolean,
) {
    // No image and the default fields are used. The card shows loading when either loading flag is
    // true. Both expanding and retrying call onRetryItems, a tap calls onAlterar and a long press
    // calls onCopiar.
    OrderItemCard(
        item = order, imageUrl = null, fields = app.checklist.ui.ItemField.defaultFields, expanded = isItemsExpanded,
        itemsLoading = itemsLoading || loadingItems, items = items, itemsError = itemsError, onRetryItems = onRetryItems,
        onClick = onAlterar, onLongClick = onCopiar, onToggleExpand = onRetryItems,
    )
}

/** The order's sheet: its header, actions, customer, delivery and items, from the detail once loaded. */
@Composable
fun BottomSheetContents(
    state: OrdersUiState,
    viewModel: OrdersViewModel,
    detail: OrderDetailData?,
    item: OrderListItem,
    launcher: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // The sheet scrolls vertically because the number of sections depends on the order.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The number shown is the detail's, then the list item's, then the external order id.
            Text(
                "#${detail?.orderNumber ?: item.orderNumber ?: item.externalOrderId}",
                modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            )
            // The detail's status is used when loaded, and the list item's otherwise. The chip
            // also gets the item's resolvedStatus.
            OrderStatusChip(detail?.orderStatus ?: item.orderStatus, item.resolvedStatus)
        }
        Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            // The total and the permission to see values follow the same rule: the detail first,
            // then the list item.
            showAmount(detail?.orderTotal ?: item.orderTotal, detail?.podeVerValores ?: item.podeVerValores, 20)
        }
        // Edit only sets the caller's expanded state to true; the caller reacts to that state.
        OrderActionButtons(state, viewModel, onEdit = { expanded.value = true })
        // Loading wins over an error. When neither applies, nothing is drawn here.
        when {
            state.isDetailLoading -> LoadMoreIndicator()
            state.detailError != null -> PhraseLabel(frase = state.detailError, onClick = { viewModel.reloadDetail() })
        }
        val customer = detail?.customerName ?: item.customerName
        showTitledSection("Cliente", customer)
        // The action sends a mailto: link with the same e-mail shown. If there is no e-mail,
        // nothing is launched.
        showTitledSection("E-mail", detail?.customerEmail ?: item.customerEmail, listOf("Enviar e-mail")) {
            (detail?.customerEmail ?: item.customerEmail)?.let { launcher("mailto:$it") }
        }
        // Same as e-mail, with a tel: link for the phone number.
        showTitledSection("Telefone", detail?.customerPhone ?: item.customerPhone, listOf("Ligar")) {
            (detail?.customerPhone ?: item.customerPhone)?.let { launcher("tel:$it") }
        }
        showTitledSection("Documento", detail?.customerDocument ?: item.customerDocument)
        // The date is the detail's order date, then the item's order date, then its creation date.
        // A null stays null instead of being formatted.
        showTitledSection("Data", (detail?.orderDate ?: item.orderDate ?: item.createdAt)?.let { formatDate(it) })
        // The payment method comes only from the list item, never from the detail.
        showTitledSection("Pagamento", item.paymentMethod)
        // The detail's tracking code is used when present. Otherwise OrderFormatter works one out
        // from the list item.
        showTitledSection("Rastreio", detail?.shipping?.trackingCode ?: OrderFormatter.resolveTrackingCode(item))
        // Observations exist only in the detail, so this section gets null until the detail loads.
        showTitledSection("Observações", detail?.observations)
        val orderItems = detail?.items
        // The items heading and list appear only once the detail has items.
        if (orderItems != null) {
            Text("Itens", Modifier.padding(start = 16.dp, top = 10.dp), color = AppColors.textSecondary, fontSize = 12.sp)
            // A failed items load retries by reloading the whole detail.
            ItemsContent(false, orderItems, null, onRetry = { viewModel.reloadDetail() })
        }
    }
}

/** The marketplace's other actions for the order. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionsSheet(onDismiss: () -> Unit, onAction: () -> Unit) {
    // Dismissing calls onDismiss. Choosing the action calls only onAction, so the caller must
    // close the sheet itself.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.SheetBackground) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            // The only action; a tap on the whole row calls onAction.
            Text(
                "Confirmar entrega",
                Modifier.fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 20.dp, vertical = 14.dp),
                color = AppColors.textPrimary, fontSize = 15.sp,
            )
        }
    }
}

/** The board's stage order: an arrow moves a stage one place earlier or later. */
@Composable
fun FulfillmentContent(state: OrdersUiState, viewModel: OrdersViewModel) {
    // The stages are laid out one row per stage, 6dp apart.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Ordem das etapas", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // The order comes from effectiveKanbanOrder, and each arrow asks the view model to move a
        // stage. The new order then arrives through the state.
        val stages = state.effectiveKanbanOrder
        // With no stages, only this message sits under the heading.
        if (stages.isEmpty()) Text("Sem colunas", color = AppColors.textSecondary, fontSize = 13.sp)
        for (stage in stages) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.cardBackground, RoundedCornerShape(10.dp)).padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(OrderFormatter.translateStatus(stage), Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
                // true moves the stage one place earlier and false one place later. What happens
                // at the first or last place is left to moveKanbanStage.
                IconButton(onClick = { viewModel.moveKanbanStage(stage, true) }) { Icon(Icons.Default.KeyboardArrowUp, "Subir") }
                IconButton(onClick = { viewModel.moveKanbanStage(stage, false) }) { Icon(Icons.Default.KeyboardArrowDown, "Descer") }
            }
        }
        // The padding gives the spacer 16dp of height, which leaves room below the last stage.
        Spacer(Modifier.width(1.dp).padding(bottom = 16.dp))
    }
}

/** The label of PhraseLabel's button: the retry of what failed. */
@Composable
fun PhraseLabelButtonContent() {
    // A plain Text with the default style, placed inside PhraseLabel's button.
    Text("Tentar novamente")
}
