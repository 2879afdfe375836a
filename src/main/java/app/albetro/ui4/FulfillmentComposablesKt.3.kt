package app.albetro.ui4

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.checklist.OrderChecklist
import app.albetro.components.ShimmerDividedRows
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.orders.OrderListShipping
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.checklist.ui.SaleScreenComposables
import app.albetro.orders.SwipeAction
import theme.AppColors
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun showStatusChips(items: List<SwipeAction>, content: @Composable () -> Unit) {
    val haptics = rememberViewHelper()
    val scope = rememberCoroutineScope()
    // Each action is 76 dp wide, so three actions reveal 228 dp.
    val chipSize = 76f
    // Total width, in pixels, of the actions revealed behind the content.
    val chipWidth = with(LocalDensity.current) { (items.size * chipSize).dp.toPx() }
    val offset = remember { mutableFloatStateOf(0f) }
    // The actions are composed only while the content is slid left, so nothing sits behind the
    // content at rest.
    val negative = offset.floatValue < 0f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // Screen readers get each action as a custom action, so the actions work without
                // swiping. Returning true marks the action as handled.
                customActions = items.map { chip ->
                    CustomAccessibilityAction(chip.label) {
                        chip.onClick()
                        true
                    }
                }
            }
    ) {
        if (negative) {
            Row(
                modifier = clipShape(Modifier.matchParentSize(), RoundedCornerShape(14.dp)),
                horizontalArrangement = Arrangement.End
            ) {
                for (chip in items) {
                    val chipModifier = Modifier
                        .width(chipSize.dp)
                        .fillMaxHeight()
                        .background(chip.color, RectangleShape)
                        .clickable {
                            // The close animation is launched, not awaited, so the action's
                            // handler runs right away while the row slides back.
                            scope.launch {
                                animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
                            }
                            chip.onClick()
                        }
                    Column(
                        modifier = chipModifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(chip.icon, null, Modifier.size(20.dp), Color.White)
                        Spacer(Modifier.height(2.dp))
                        Text(
                            chip.label,
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // Dragging left slides the content over the actions, never past their total width.
        val dragState = rememberDraggableState { delta ->
            val next = (offset.floatValue + delta).coerceIn(-chipWidth, 0f)
            // The feedback fires only on the frame the drag first reaches the full width, not on
            // every later delta while it is held there.
            if (next == -chipWidth && offset.floatValue != -chipWidth) {
                haptics.performRejectFeedback()
            }
            offset.floatValue = next
        }
        Box(
            modifier = Modifier
                .offset { IntOffset(offset.floatValue.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        val target = if (offset.floatValue < -chipWidth / 2) -chipWidth else 0f
                        scope.launch {
                            // When the drag ends, the row snaps fully open if dragged past half
                            // the width and closes otherwise. With three actions (228 dp),
                            // releasing beyond 114 dp keeps it open.
                            animate(offset.floatValue, target) { value, _ -> offset.floatValue = value }
                        }
                    }
                )
        ) {
            content()
            if (negative) {
                // While the row is open, this overlay takes taps on the content and only closes
                // the row, with no ripple.
                val store = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier.matchParentSize().clickable(
                        interactionSource = store,
                        indication = null
                    ) {
                        scope.launch {
                            animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun showOrderList(s0: OrdersUiState, j2: OrdersViewModel, y: LazyListState) {
    val loading = s0.isLoading
    val orders: List<*> = s0.orders
    // The shimmer shows only on a first load with nothing to display. A reload over existing
    // orders keeps the list and shows the wave instead.
    if (loading && orders.isEmpty()) {
        ShimmerDividedRows(8, modifier = Modifier.padding(top = 8.dp))
    } else {
        // An error takes precedence over the empty state.
        val error = s0.error
        if (error != null) {
            val retry = { j2.retry() }
            ErrorMessage(error, onRetry = retry)
        } else if (orders.isEmpty()) {
            EmptyState(
                "Nenhum pedido",
                subtitle = "Ajuste os filtros de status ou período",
                icon = shoppingBagIcon()
            )
        } else {
            val showWave = s0.isLoading && !orders.isEmpty()
            val refresh = { j2.refresh() }
            WaveRefreshBox(showWave, refresh, null) {
                OrderListContent(s0, j2, y)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showOrderDetail(s0: OrdersUiState, j2: OrdersViewModel) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Nothing below is shown unless an order is selected.
    val item: OrderListItem = s0.selectedOrder ?: return
    val expanded = remember { mutableStateOf(false) }
    val launcher = rememberLauncher(j2)
    val dismiss = { j2.closeOrder() }
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        containerColor = AppColors.surface
    ) {
        BottomSheetContents(s0, j2, s0.detail, item, launcher, expanded)
    }
    if (s0.checklistOpen) {
        val trackingRef = s0.platform
        // The checklist opens only when the state also carries a platform value.
        if (trackingRef != null) {
            val externalOrderId = item.externalOrderId
            val onOpen = { j2.confirmChecklist() }
            val onClose = { j2.closeChecklist() }
            OrderChecklist(externalOrderId, trackingRef, s0.checklistWithCamera, onOpen, onClose)
        }
    }
    val invoicing = s0.invoicingRequiresChecklist
    // The warning stays up while its message is non-null. Dismissing it and pressing Cancel both
    // clear it through the same call.
    if (invoicing != null) {
        val confirm = { j2.dismissInvoicingWarning() }
        AlertDialog(
            onDismissRequest = confirm,
            confirmButton = {
                TextButton(onClick = { j2.confirmInvoicing() }) { Text("Confirmar") }
            },
            dismissButton = {
                TextButton(onClick = { j2.dismissInvoicingWarning() }) { Text("Cancelar") }
            },
            title = SaleScreenComposables.unsentBillingAction,
            text = { Text(invoicing) }
        )
    }
    if (expanded.value) {
        val data: OrderDetailData? = s0.detail
        var observations: String
        var detailLine: String
        // The tracking code is taken from the loaded detail when it is non-blank after trimming.
        // Otherwise it comes from the list item, or is empty when neither has one.
        run {
            if (data != null) {
                val shipping: OrderListShipping? = data.shipping
                val trackingCode = shipping?.trackingCode
                val trimmed = trackingCode?.trim()
                if (trimmed != null && trimmed.length > 0) {
                    detailLine = trimmed
                    return@run
                }
            }
            val item1 = s0.selectedOrder
            detailLine = (if (item1 != null) listTrackingCode(item1) else null) ?: ""
        }
        observations = data?.observations ?: ""
        val onStatus = { expanded.value = false }
        val onSave = { newTracking: String, newObservations: String ->
            if (newTracking != detailLine || newObservations != observations) {
                j2.updateShipping(newTracking, newObservations)
            }
            expanded.value = false
        }
        showOrderDialog(detailLine, observations, onStatus, onSave)
    }
}
