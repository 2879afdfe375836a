/*
 * Builds the Compose screens for recording production work against work orders. The list screen
 * loads orders through WorkOrderListViewModel and opens a picker sheet to switch orders. The
 * detail screen reads a per-order ApontarViewModel. Both screens fetch that view model with the
 * key "wochat-" plus the order id, so inside one ViewModelStoreOwner the top bar's active
 * operation and the detail timeline come from the same instance. Dialog, sheet and note state live
 * in remembered local values, while order data, saving flags and scrap reasons come from the view
 * models' state flows.
 */
package app.albetro.ui4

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrder
import apontamento.ApontarActionButtons
import apontamento.ApontarBody
import apontamento.ApontarTopBar
import apontamento.DismissibleChip
import apontamento.DowntimeActions
import apontamento.DowntimeReasonDialog
import apontamento.MaterialsDialog
import apontamento.MessageBubble
import app.pelverix.ui.NoteInput
import apontamento.OrderPickerSheetRoute
import apontamento.OrderProgress
import feedback.ActionFeedback
import app.dashboard.ui.MenuCacheStorage
import app.brivovex.hasAnyPermission
import ai.media.upload.load
import ai.media.upload.switchOrder
import ai.media.upload.selectWorkOrder
import ai.media.upload.resumeDowntime
import ai.media.upload.sendNote
import ai.media.upload.uploadPhoto
import ai.media.upload.uploadFile
import ai.media.upload.registerDowntime
import ai.media.upload.recarregarMotivos
import ai.media.upload.registerMaterial
import ai.media.upload.ApontarViewModel
import ai.media.upload.WorkOrderListViewModel
import theme.AppColors

@Composable
fun showEmptyState() {
    Column(
        modifier              = Modifier.fillMaxSize().padding(40.dp),
        horizontalAlignment   = Alignment.CenterHorizontally,
        verticalArrangement   = Arrangement.Center,
    ) {
        Text("Nenhuma OP em execução ou liberada", fontSize = 17.sp)
        Text(
            "Libere uma OP na tela de Ordens de Produção para começar a apontar.",
            Modifier.padding(top = 8.dp),
            color    = AppColors.Slate,
            fontSize = 14.sp,
        )
    }
}

/**
 * Shows a warning row in which the caller's message is followed by a fixed sentence. The retry
 * button is disabled while isRefreshing is true, so onRetry cannot fire again until the refresh
 * flag clears.
 */
@Composable
fun showIncompleteWarning(
    message:      String,
    isRefreshing: Boolean,
    onRetry:      () -> Unit,
) {
    Row(
        modifier              = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the button does not use, so a long message wraps
        // instead of pushing the button off the row.
        Text(
            text     = "$message A lista de OPs pode estar incompleta.",
            color    = AppColors.Amber700,
            fontSize = 12.sp,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onRetry, enabled = !isRefreshing) {
            Text("Recarregar")
        }
    }
}

/**
 * Shows a full-screen centred spinner with a caption and has no inputs.
 */
@Composable
fun showLoading() {
    Column(
        modifier            = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator()
        Text(
            "Carregando ordens…",
            Modifier.padding(top = 12.dp),
            color    = AppColors.Slate,
            fontSize = 12.sp,
        )
    }
}

// ─── Tela principal ──────────────────────────────────────────────────────────

/**
 * Tela de apontamento com seletor de OPs.
 */
@Composable
fun ApontarContent(
    viewModel:  WorkOrderListViewModel = viewModel(),
    onSelect:   ((Int) -> Unit)?,
) {
    // Collecting the flow as state makes every emission of the list view model recompose this
    // screen.
    val state        by viewModel.state.collectAsState()
    // Uses remember rather than a saved state, so the sheet closes again if the composition is
    // recreated.
    var showSheet    by remember { mutableStateOf(false) }

    // The Unit key runs load once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Menu em cache, usado para verificar se a rota de requisição está liberada
    val cachedMenu = remember { MenuCacheStorage.loadCachedMenu() }
    // The entry callback survives only if every check passes, and null hides the entry action. For
    // example, with onSelect given but permissoes null, the safe call yields null, "null != true"
    // is true, and the result is null.
    val onNavigateEntrada = when {
        onSelect == null -> null
        // Exige permissão de requisitar ou aprovar no WMS
        state.permissoes?.hasAnyPermission("wms:requisitar", "wms:approve") != true -> null
        !isPathAllowed("/estoque/requisitar", cachedMenu) -> null
        else -> onSelect
    }

    // Operação ativa da OP selecionada
    val selectedOrder = state.selectedOrder
    // The view model key depends on the selected id, so switching orders looks up a different
    // ApontarViewModel, and the earlier one stays in the store. With no selection, no chat view
    // model is created at all.
    val activeOp: WoOperation? = if (selectedOrder != null) {
        val chatViewModel: ApontarViewModel = viewModel(key = "wochat-${selectedOrder.id}")
        chatViewModel.state.collectAsState().value.findActiveOperation()
    } else {
        null
    }

    Scaffold(
        topBar  = {
            ApontarTopBar(
                onNavigateEntrada = onNavigateEntrada,
                activeOperation   = activeOp,
                state             = state,
                onOpenSheet       = { showSheet = true },
            )
        },
        content = { padding ->
            ApontarBody(
                viewModel = viewModel,
                state     = state,
                padding   = padding,
            )
        },
    )

    if (showSheet) {
        // Falls back to the first available order when nothing is selected. With an empty list and
        // no selection, the sheet gets null.
        val selectedId = state.selectedId ?: state.available.firstOrNull()?.id
        // Picking an order both switches it in the view model and closes the sheet, while
        // dismissing only closes the sheet.
        OrderPickerSheetRoute(
            orders      = state.available,
            selectedId  = selectedId,
            onPick      = { id ->
                viewModel.switchOrder(id)
                showSheet = false
            },
            onDismiss   = { showSheet = false },
        )
    }
}

@Composable
fun showWorkOrderDetail(
    order:       WorkOrder?,
    productName: String,
    workOrderId: Int,
) {
    // Uses the same key format as the list screen, so this reads the instance whose active
    // operation the top bar shows.
    val chatViewModel: ApontarViewModel = viewModel(key = "wochat-$workOrderId")
    val chatState by chatViewModel.state.collectAsState()
    val activeOp  = chatState.findActiveOperation()

    // null means the dialog is closed, and a pair holds isRework and an optional operation id.
    // Pause stores (false, id), quality rework stores (true, null) and implicit finalize stores
    // (false, null).
    val downtimeDialog    = remember { mutableStateOf<Pair<Boolean, Int?>?>(null) }
    val materialsDialog   = remember { mutableStateOf(false) }
    val noteText          = remember { mutableStateOf("") }
    val actionLabel       = remember { mutableStateOf<ActionFeedback?>(null) }
    val messagesListState = rememberLazyListState()

    // Garantir OP selecionada no estado correto
    LaunchedEffect(workOrderId) { chatViewModel.selectWorkOrder(order) }
    // Scroll automático quando novas mensagens chegam
    val messageCount = chatState.buildTimeline().size
    // Keyed on the count, so it scrolls only when the number of timeline items changes. Five items
    // scroll to index 4, and the guard skips an empty timeline, where the target would be -1.
    LaunchedEffect(messageCount) {
        if (messageCount > 0) messagesListState.animateScrollToItem(messageCount - 1)
    }

    Column(modifier = Modifier.fillMaxSize()) {

        Box(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            OrderProgress(order, productName, activeOp)
        }

        LazyColumn(
            modifier            = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
            state               = messagesListState,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(chatState.buildTimeline()) { message -> MessageBubble(message) }
        }

        // Card de parada só quando houver parada aberta
        val openDowntime = chatState.findOpenDowntime()
        if (openDowntime != null) {
            Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                DowntimeActions(
                    downtime      = openDowntime,
                    onStartResume = { chatViewModel.resumeDowntime(order) },
                )
            }
        }

        // Feedback from the photo and file uploads lands here, and the chip stays until it is
        // dismissed or replaced by the next callback.
        actionLabel.value?.let { feedback ->
            Box(Modifier.padding(horizontal = 12.dp).padding(bottom = 6.dp)) {
                DismissibleChip(
                    feedback.message,
                    feedback.isError,
                    onDismiss = { actionLabel.value = null },
                )
            }
        }

        Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            // All actions are blocked while a downtime is open or a save is in progress, which
            // stops a second downtime from being registered over an open one.
            val actionsDisabled = chatState.findOpenDowntime() != null || chatState.isSaving

            ApontarActionButtons(
                actionsDisabled        = actionsDisabled,
                onPause                = { operationId -> downtimeDialog.value = false to operationId },
                onQualityRework        = { downtimeDialog.value = true to null },
                onImplicitFinalize     = { downtimeDialog.value = false to null },
                onDisassemblyRequested = { materialsDialog.value = true },
            )
        }

        Box(Modifier.padding(horizontal = 12.dp).padding(bottom = 8.dp)) {
            // onSend clears the field right after calling sendNote, so the text is gone whether or
            // not the send later succeeds.
            NoteInput(
                note             = noteText.value,
                onNoteChange     = { noteText.value = it },
                isActionBusy     = chatState.isSaving,
                isUploadingPhoto = chatState.isUploadingPhoto,
                onSend           = {
                    chatViewModel.sendNote(order, noteText.value)
                    noteText.value = ""
                },
                onPhotoCaptured  = { photo ->
                    chatViewModel.uploadPhoto(order, photo) { actionLabel.value = it }
                },
                onPhotoSelected  = { file ->
                    chatViewModel.uploadFile(order, file) { actionLabel.value = it }
                },
            )
        }
    }

    val downtimePair = downtimeDialog.value
    if (downtimePair != null) {
        // Only the rework flag and operation id go to the dialog, and the view model later
        // receives the whole pair.
        val (isRework, operationId) = downtimePair
        val scrapReasons        = chatState.scrapReasons
        val scrapReasonsError   = chatState.erroDosMotivos
        DowntimeReasonDialog(
            isRework     = isRework,
            operationId  = operationId,
            scrapReasons = scrapReasons,
            onConfirm    = { reason ->
                chatViewModel.registerDowntime(order, downtimeDialog.value, reason)
                downtimeDialog.value = null
            },
            error        = scrapReasonsError,
            onRetry      = chatViewModel::recarregarMotivos,
        )
    }
    // The dialog is closed before registerMaterial is called, so it disappears even if
    // registration is still running.
    if (materialsDialog.value) {
        MaterialsDialog(
            onSubmit  = { materialId, quantity, note ->
                materialsDialog.value = false
                chatViewModel.registerMaterial(order, materialId, quantity, note)
            },
            onDismiss = { materialsDialog.value = false },
        )
    }
}

/**
 * Holds the built icon after the first call. It is null until arrowDropDown first runs.
 */
private var arrowDropDownIcon: ImageVector? = null

/** Ícone Filled.ArrowDropDown, criado uma vez e reaproveitado. */
fun arrowDropDown(): ImageVector {
    // Later calls return the cached vector instead of building the path again.
    arrowDropDownIcon?.let { return it }
    return materialIcon(name = "Filled.ArrowDropDown") {
        materialPath {
            // Draws a downward triangle from (7,10) to (12,15) to (17,10), and close() joins it
            // back to the start.
            moveTo(7.0f, 10.0f)
            lineToRelative(5.0f, 5.0f)
            lineToRelative(5.0f, -5.0f)
            close()
        }
    }.also { arrowDropDownIcon = it }
}
