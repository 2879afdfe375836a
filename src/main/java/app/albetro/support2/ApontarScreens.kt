/*
 * Builds the labor-recording screens for production orders. apontarScreen loads the order list
 * through WorkOrderListViewModel and shows a spinner, an empty message or workOrderScreen for the
 * selected order. Its picker dialog changes that selection. workOrderScreen gets a
 * WorkOrderViewModel keyed by the order id and opens that order. It shows the message list, the
 * downtime banner, the action bar and the chat input, and routes each action to that view model.
 * Both screens build the same view model key, so the top bar's operation and the chat screen read
 * one shared state. The downtime and finish dialogs are driven by local remembered flags.
 */
package app.albetro.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.production.apontar.model.WorkOrder
import theme.AppColors
import app.production.labor.WorkOrderListViewModel
import app.production.labor.WorkOrderViewModel
import common.hasMenuRoute
import feedback.FeedbackMessage
import permissions.hasAnyPermission
import session.currentMenu

/**
 * Componentes de UI do apontamento de mão de obra por OP.
 */

// ---------- Icons ----------

// Built once on first access and reused afterwards.
private var boltIconCache: ImageVector? = null

/**
 * Returns the cached vector when there is one. Otherwise it builds the vector from the path below,
 * stores it in boltIconCache and returns it, so later reads skip the build.
 */
val boltIcon: ImageVector
    get() {
        boltIconCache?.let { return it }
        return materialIcon(name = "Filled.Bolt") {
            materialPath {
                moveTo(11f, 21f)
                horizontalLineToRelative(-1f)
                lineToRelative(1f, -7f)
                horizontalLineTo(7.5f)
                curveToRelative(-0.58f, 0f, -0.57f, -0.32f, -0.38f, -0.66f)
                curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f)
                curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13f, 3f)
                horizontalLineToRelative(1f)
                lineToRelative(-1f, 7f)
                horizontalLineToRelative(3.5f)
                curveToRelative(0.49f, 0f, 0.56f, 0.33f, 0.47f, 0.51f)
                lineToRelative(-0.07f, 0.15f)
                curveTo(12.96f, 17.55f, 11f, 21f, 11f, 21f)
                close()
            }
        }.also { boltIconCache = it }
    }

// ---------- Loading / errors / empty ----------

@Composable
fun listWarning(
    message: String,
    isBusy: Boolean,
    onRetry: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed suffix is added after the given message, so the message should read as a
        // complete sentence. weight(1f) gives the text all the width that the button leaves.
        Text(
            "$message A lista de OPs pode estar incompleta.",
            modifier = Modifier.weight(1f, fill = true),
            color = AppColors.warning,
            fontSize = 12.sp,
        )
        // Disabled while isBusy is true, so this button cannot start a second load while one is
        // still running.
        TextButton(onClick = onRetry, enabled = !isBusy) {
            Text("Tentar novamente")
        }
    }
}

// ---------- Screens ----------

@Composable
fun apontarScreen(
    viewModel: WorkOrderListViewModel = viewModel(),
    onRequisitar: ((WorkOrder) -> Unit)?,
) {
    // collectAsState recomposes this screen each time the list view model emits a new state.
    val state = viewModel.state.collectAsState()
    val showPicker = remember { mutableStateOf(false) }
    // Keyed on Unit, so load runs once when the screen enters composition and not on
    // recomposition. Later loads come only from the retry button.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    // The menu read on first composition is kept. Later menu changes are not seen while this
    // screen stays in composition.
    val menu = remember { currentMenu() }
    // The request action is only offered when the user has the permission and the menu exposes the route.
    val requestAction = if (onRequisitar != null) {
        val permissions = state.value.permissions
        // A null permission set, for example before load has filled it, hides the action just as a
        // missing permission does.
        if (permissions == null ||
            !hasAnyPermission(permissions, "wms:requisitar", "wms:approve") ||
            !hasMenuRoute("/estoque/requisitar", menu)
        ) {
            null
        } else {
            onRequisitar
        }
    } else {
        null
    }
    val order = state.value.selectedOrder
    val operation = if (order == null) {
        null
    } else {
        // Uses the same "wochat-" plus id key as workOrderScreen, so within one
        // ViewModelStoreOwner both get the same instance and the top bar shows the operation held
        // by the chat screen's state.
        val orderViewModel = viewModel<WorkOrderViewModel>(key = "wochat-" + order.id)
        orderViewModel.state.collectAsState().value.operation
    }
    // canRequest only tells whether a callback was passed. onRequisitar is null whenever the
    // permission or route check fails, so the top bar can tell "not offered" apart from "not
    // allowed".
    Scaffold(
        topBar = {
            apontarTopBar(
                order = state.value.selectedOrder,
                operation = operation,
                canRequest = onRequisitar != null,
                onRequisitar = requestAction,
                onPickOrder = { showPicker.value = true },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            val current = state.value
            val warning = current.warning
            // The warning sits above the content and does not replace it, so orders already loaded
            // stay usable.
            if (warning != null) {
                listWarning(warning, current.loading, onRetry = { viewModel.load() })
            }
            val selected = current.selectedOrder
            when {
                // The spinner appears only while loading with an empty list. With loading true and
                // three orders already present, the branch falls through and the selected order
                // stays on screen.
                current.loading && current.orders.isEmpty() -> loadingState()
                selected == null -> emptyState()
                else -> workOrderScreen(selected, selected.productName, selected.id)
            }
        }
    }
    // The picker is drawn after the Scaffold, on top of it. Choosing an order selects it in the
    // view model and closes the dialog in the same step.
    if (showPicker.value) {
        val orders = state.value.orders
        val current = state.value
        // Falls back to the first order when nothing is selected yet.
        val selectedId = current.selectedOrderId ?: current.orders.firstOrNull()?.id
        workOrderPickerDialog(
            orders,
            selectedId,
            onSelect = { id ->
                viewModel.select(id)
                showPicker.value = false
            },
            onDismiss = { showPicker.value = false },
        )
    }
}

/**
 * Shows one order's chat-style screen. workOrderId drives the view model key and the open effect,
 * while order may be null and is passed as-is to each view model call.
 */
@Composable
fun workOrderScreen(
    order: WorkOrder?,
    productName: String,
    workOrderId: Long,
) {
    // The key ties this screen's state to the order id, so switching orders gives another instance
    // and returning to an id reuses its earlier one.
    val viewModel = viewModel<WorkOrderViewModel>(key = "wochat-$workOrderId")
    val state = viewModel.state.collectAsState()
    // first: whether a downtime is being started, second: the chosen reason, if any
    val pendingDowntime = remember { mutableStateOf<Pair<Boolean, Int?>?>(null) }
    val showFinishConfirm = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val feedback = remember { mutableStateOf<FeedbackMessage?>(null) }
    val listState = rememberLazyListState()
    // Reruns only when the id changes. A new order object with the same id does not reopen it.
    LaunchedEffect(workOrderId) {
        viewModel.open(order)
    }
    val messageCount = state.value.messages.size
    // Keeps the newest message in view.
    LaunchedEffect(messageCount) {
        if (messageCount > 0) {
            // With five messages this scrolls to index 4, the last item. The check skips the call
            // on an empty list, where index -1 would be invalid.
            listState.animateScrollToItem(messageCount - 1)
        }
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            workOrderHeader(order, productName, state.value.operation)
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(state.value.messages) { chatMessage ->
                chatMessageItem(chatMessage)
            }
        }
        val downtime = state.value.downtime
        if (downtime != null) {
            Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                // Ending the downtime goes straight to the view model with no confirmation dialog.
                downtimeBanner(downtime, onEnd = { viewModel.endDowntime(order) })
            }
        }
        val currentFeedback = feedback.value
        // The feedback set by a photo or file upload stays until the user dismisses it or a later
        // upload replaces it.
        if (currentFeedback != null) {
            Box(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) {
                feedbackBanner(
                    currentFeedback.message,
                    currentFeedback.isError,
                    onDismiss = { feedback.value = null },
                )
            }
        }
        Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            downtimeActionBar(
                stopped = state.value.downtime != null || state.value.stopping,
                onStartDowntime = { reason -> pendingDowntime.value = Pair(true, reason) },
                onPause = { pendingDowntime.value = Pair(true, null) },
                onResume = { pendingDowntime.value = Pair(false, null) },
                onFinish = { showFinishConfirm.value = true },
            )
        }
        Box(Modifier.padding(horizontal = 12.dp).padding(bottom = 8.dp)) {
            chatInputBar(
                text = message.value,
                onTextChange = { message.value = it },
                sending = state.value.sending,
                uploading = state.value.uploading,
                onSend = {
                    viewModel.sendMessage(order, message.value)
                    message.value = ""
                },
                onPhoto = { photo -> viewModel.sendPhoto(order, photo) { feedback.value = it } },
                onFile = { file -> viewModel.sendFile(order, file) { feedback.value = it } },
            )
        }
    }
    val pending = pendingDowntime.value
    if (pending != null) {
        val starting = pending.first
        val reason = pending.second
        // The dialog stays on screen until onConfirm resets pendingDowntime to null. starting and
        // reason come from the pair set by the action bar.
        downtimeReasonDialog(
            starting,
            reason,
            state.value.motivos,
            onConfirm = { chosen ->
                viewModel.registerDowntime(order, chosen)
                pendingDowntime.value = null
            },
            motivosError = state.value.motivosError,
            onRetry = viewModel::recarregarMotivos,
        )
    }
    if (showFinishConfirm.value) {
        confirmFinishDialog(
            onConfirm = { produced, scrap, notes ->
                showFinishConfirm.value = false
                viewModel.finish(order, produced, scrap, notes)
            },
            onDismiss = { showFinishConfirm.value = false },
        )
    }
}

/**
 * Shown by apontarScreen when no order is selected, unless the first load is still running with an
 * empty list.
 */
@Composable
fun emptyState() {
    Column(
        modifier = Modifier.fillMaxSize().padding(40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Nenhuma OP em execução ou liberada", fontSize = 17.sp)
        Text(
            "Libere uma OP na tela de Ordens de Produção para começar a apontar.",
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.textSecondary,
            fontSize = 14.sp,
        )
    }
}

/**
 * Shown by apontarScreen only while loading with no orders yet.
 */
@Composable
fun loadingState() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(
            "Carregando ordens…",
            modifier = Modifier.padding(top = 12.dp),
            color = AppColors.textSecondary,
            fontSize = 12.sp,
        )
    }
}
