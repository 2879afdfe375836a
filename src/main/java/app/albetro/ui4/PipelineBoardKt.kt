/*
 * Builds a Compose kanban board for sales pipelines: a top bar to pick a pipeline, search, and
 * open sort or filter; a horizontal row of columns, each listing its deals; and a set of dialogs
 * opened by flags held in PipelineScreen. State flows one way: PipelineScreen collects
 * PipelineUiState from PipelineViewModel and passes plain values and callbacks down, and changes
 * to board data go back as view-model calls. Drag and drop shares one DealDragState and a map of
 * column bounds in window coordinates. Columns fill that map as they are laid out, and both the
 * hover highlight and the drop read it through columnAtPosition. In selection mode, cards toggle
 * instead of dragging, and the selection bar's move and delete act on the chosen ids.
 */
package app.albetro.ui4

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.PipelineForecast
import board.DealDragState
import app.albetro.ui5.PipelineUiState
import app.albetro.ui5.PipelineViewModel
import board.StatusBadge
import board.dealCountLabel
import board.fetchPipelineForecast
import kotlinx.coroutines.delay
import status.ScreenSection
import status.uiStatusOf
import theme.AppColors

/** Key of the column whose horizontal bounds contain [position], if any. */
fun columnAtPosition(columnBounds: SnapshotStateMap<Int, Rect>, position: Offset): Int? =
    columnBounds.entries.firstOrNull { position.x >= it.value.left && position.x <= it.value.right }?.key

/**
 * Stateless field: the text comes from query and each keystroke goes to onQueryChange, so the
 * field only changes once the caller feeds the new query back. Transparent borders on the surface
 * fill make it a rounded pill with no outline, focused or not.
 */
@Composable fun PipelineSearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier.clip(RoundedCornerShape(24.dp)),
            placeholder = { Text("Buscar") },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.surface,
                unfocusedContainerColor = AppColors.surface,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
    }

/**
 * Shows the current pipeline's name, or "Pipeline" when none is selected, as a tap target. Tapping
 * it opens a menu of all pipelines followed by create, rename, refresh and delete. Each item
 * closes the menu before calling its callback, so the menu is gone even when the callback opens a
 * dialog.
 */
@Composable fun PipelineSelector(
        state: PipelineUiState,
        onSelectPipeline: (Pipeline) -> Unit, onSetDefault: (Pipeline) -> Unit,
        onCreate: () -> Unit, onRename: () -> Unit, onRefresh: () -> Unit, onDelete: () -> Unit,
    ) {
        // The menu's open flag is local to this composable; nothing outside can open or close it.
        var expanded by remember { mutableStateOf(false) }
        Box(Modifier.padding(12.dp)) {
            Row(
                Modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                    .clickable { expanded = true }.padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(state.currentPipeline?.name ?: "Pipeline", fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.width(6.dp))
                Icon(Icons.Default.ArrowDropDown, null, Modifier.size(18.dp))
            }
            DropdownMenu(expanded, { expanded = false }) {
                // One row per pipeline, and a null name shows as an empty label. The star button
                // that makes a pipeline the default is left out only for a pipeline whose
                // isDefault is true; a null isDefault counts as not default.
                state.pipelines.forEach { pipeline ->
                    DropdownMenuItem(
                        text = { Text(pipeline.name ?: "") },
                        onClick = { expanded = false; onSelectPipeline(pipeline) },
                        trailingIcon = {
                            if (pipeline.isDefault != true) {
                                IconButton({ expanded = false; onSetDefault(pipeline) }) { Icon(Icons.Default.Star, null) }
                            }
                        },
                    )
                }
                HorizontalDivider()
                DropdownMenuItem({ Text("Novo pipeline") }, { expanded = false; onCreate() })
                DropdownMenuItem({ Text("Renomear pipeline") }, { expanded = false; onRename() })
                DropdownMenuItem({ Text("Atualizar") }, { expanded = false; onRefresh() })
                DropdownMenuItem({ Text("Excluir pipeline", color = AppColors.danger) }, { expanded = false; onDelete() })
            }
        }
    }

/**
 * Purely visual bar for selection mode. The count is shown as given, and the move, delete and
 * close taps go straight to the callbacks with no check here on whether anything is selected;
 * PipelineScreen does that check before opening its dialogs.
 */
@Composable fun SelectionBar(count: Int, onMove: () -> Unit, onDelete: () -> Unit, onClose: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clip(RoundedCornerShape(12.dp))
                .background(AppColors.accent).padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("$count selecionado(s)", Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.SemiBold)
            Text("Mover", Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onMove).padding(horizontal = 10.dp, vertical = 4.dp), color = Color.White, fontWeight = FontWeight.Bold)
            Icon(Icons.Default.Delete, "Excluir selecionados", Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onDelete).padding(6.dp), tint = Color.White)
            Icon(Icons.Default.Close, "Sair da seleção", Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onClose).padding(6.dp), tint = Color.White)
        }
    }

/**
 * Radio list of sort keys. selected is matched against the keys, not the labels, so an unknown key
 * leaves every button unchecked. Tapping a row or its radio calls onSelect at once; there is no
 * confirm button, and closing is left to the caller.
 */
@Composable fun SortDialog(selected: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
        val options = listOf(
            "order" to "Padrão", "valueDesc" to "Maior valor", "valueAsc" to "Menor valor",
            "newest" to "Mais recentes", "oldest" to "Mais antigos", "nameAZ" to "Nome A→Z",
            "nameZA" to "Nome Z→A", "scoreDesc" to "Maior score",
        )
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onDismiss) { Text("Cancelar") } },
            title = { Text("Ordenar por") },
            text = {
                Column {
                    options.forEach { (key, label) ->
                        Row(Modifier.fillMaxWidth().clickable { onSelect(key) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(key == selected, { onSelect(key) })
                            Text(label)
                        }
                    }
                }
            },
        )
    }

/**
 * Round overflow button whose menu offers sort and filter, plus "Limpar filtros" only while
 * hasFilters is true. The same flag drives the red dot, so the dot and that entry appear and
 * disappear together.
 */
@Composable fun BoardOptionsButton(hasFilters: Boolean, onSort: () -> Unit, onFilter: () -> Unit, onClearFilters: () -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        Box(Modifier.padding(end = 8.dp)) {
            Box(
                Modifier.size(36.dp).clip(CircleShape).background(AppColors.surface).clickable { expanded = true },
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.MoreVert, "Opções do board", Modifier.size(20.dp), tint = AppColors.textTertiary)
                // Dot shown while any filter is active
                if (hasFilters) {
                    Box(Modifier.align(Alignment.TopEnd).padding(top = 5.dp, end = 5.dp).size(7.dp).clip(CircleShape).background(AppColors.danger))
                }
            }
            DropdownMenu(expanded, { expanded = false }) {
                DropdownMenuItem({ Text("Ordenar") }, { expanded = false; onSort() })
                DropdownMenuItem({ Text("Filtrar") }, { expanded = false; onFilter() })
                if (hasFilters) DropdownMenuItem({ Text("Limpar filtros") }, { expanded = false; onClearFilters() })
            }
        }
    }

/**
 * Renders one board column: a header with a colour dot, title, summed value, deal count and action
 * buttons, then a lazy list of DealCards. Its window bounds are reported through onBoundsChanged
 * on every layout so the screen can hit-test drags. Drag, selection and menu events are passed up
 * unchanged.
 */
@Composable fun PipelineColumnView(
        column: PipelineColumn, deals: ArrayList<Deal>, searchQuery: String, width: Float, highlighted: Boolean,
        dragState: DealDragState, canMoveLeft: Boolean, canMoveRight: Boolean,
        onBoundsChanged: (Rect) -> Unit, onDealClick: (Deal) -> Unit, onAddDeal: () -> Unit,
        onDragStart: (Deal) -> Unit, onDragEnd: (Deal, Offset) -> Unit,
        onRename: () -> Unit, onEdit: () -> Unit, onDelete: (PipelineColumn) -> Unit, onMoveColumn: (Int) -> Unit,
        selectionMode: Boolean, selectedIds: Set<Int>, onToggleSelection: (Deal) -> Unit, onSelectAll: () -> Unit,
    ) {
        // The header colour follows the column type: "won" uses success, "lost" uses danger, and
        // any other value, null included, uses the accent colour.
        val color = when (column.type) { "won" -> AppColors.success; "lost" -> AppColors.danger; else -> AppColors.accent }
        var menuExpanded by remember { mutableStateOf(false) }
        // Total shown in the header, with a null deal value counted as zero; for example, values
        // 100.0, null and 50.0 give 150.0. When the total is zero or less, the value line under
        // the title is hidden.
        val value = deals.sumOf { it.value ?: 0.0 }
        // onGloballyPositioned comes first in the chain, so the reported rect is the column's
        // whole outer box, including the 2dp padding. Both highlight branches pad by 2dp, so the
        // content does not shift when the hover border appears.
        Column(
            Modifier.width(width.dp).fillMaxHeight()
                .onGloballyPositioned { onBoundsChanged(it.boundsInWindow()) }
                .then(if (highlighted) Modifier.border(2.dp, color, RoundedCornerShape(16.dp)).padding(2.dp) else Modifier.padding(2.dp))
        ) {
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color.copy(alpha = 0.12f))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(8.dp).clip(CircleShape).background(color))
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    Text(column.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    if (value > 0.0) Text(formatCurrency(value), color = AppColors.textSecondary, fontSize = 10.sp)
                }
                Text(deals.size.toString(), color = color, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(2.dp))
                // The select-all button appears only in selection mode, ahead of the add and menu
                // buttons.
                if (selectionMode) {
                    Box(Modifier.size(24.dp).clip(CircleShape).clickable(onClick = onSelectAll), contentAlignment = Alignment.Center) {
                        Icon(Icons.Default.DoneAll, "Selecionar todos da coluna", Modifier.size(18.dp), tint = color)
                    }
                }
                Box(Modifier.size(24.dp).clip(CircleShape).clickable(onClick = onAddDeal), contentAlignment = Alignment.Center) {
                    Icon(Icons.Default.Add, "Novo negócio", Modifier.size(18.dp), tint = color)
                }
                Box {
                    Box(Modifier.size(24.dp).clip(CircleShape).clickable { menuExpanded = true }, contentAlignment = Alignment.Center) {
                        Icon(Icons.Default.MoreVert, "Opções da coluna", Modifier.size(18.dp), tint = color)
                    }
                    DropdownMenu(menuExpanded, { menuExpanded = false }) {
                        DropdownMenuItem({ Text("Renomear") }, { menuExpanded = false; onRename() })
                        // Move entries are offered only when a neighbour exists on that side, and
                        // the -1 or 1 passed up is the direction. For example, the first column
                        // (index 0) gets only "Mover para a direita".
                        if (canMoveLeft) DropdownMenuItem({ Text("Mover para a esquerda") }, { menuExpanded = false; onMoveColumn(-1) })
                        if (canMoveRight) DropdownMenuItem({ Text("Mover para a direita") }, { menuExpanded = false; onMoveColumn(1) })
                        DropdownMenuItem({ Text("Editar") }, { menuExpanded = false; onEdit() })
                        DropdownMenuItem({ Text("Excluir coluna", color = AppColors.danger) }, { menuExpanded = false; onDelete(column) })
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // Each column has its own list state, so it keeps its own scroll position; the effect
            // below resets it to the top whenever the query changes, and also runs once on first
            // composition.
            val listState = rememberLazyListState()
            // Jump back to the top whenever the search changes
            LaunchedEffect(searchQuery) { listState.scrollToItem(0) }
            LazyColumn(Modifier.weight(1f), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cards are keyed by deal id, so a card keeps its remembered bounds and pin while
                // the list reorders; each card's selected flag is looked up in selectedIds.
                items(deals, key = { it.id }) { deal ->
                    DealCard(deal, column.type, dragState, onDealClick, onDragStart, onDragEnd, selectionMode, deal.id in selectedIds, onToggleSelection)
                }
            }
        }
    }

/**
 * Shows a single deal in one of two modes. In selection mode, a tap toggles selection and a border
 * plus a check icon mark it. Otherwise, a tap opens the deal and a long press starts a drag that
 * writes its position into the shared dragState and reports start and end to the caller.
 */
@Composable fun DealCard(
        deal: Deal, status: String?, dragState: DealDragState,
        onClick: (Deal) -> Unit, onDragStart: (Deal) -> Unit, onDragEnd: (Deal, Offset) -> Unit,
        selectionMode: Boolean, selected: Boolean, onToggleSelection: (Deal) -> Unit,
    ) {
        // Card bounds in window coordinates, refreshed on every layout in normal mode. They turn
        // the gesture's card-local start offset into a window position.
        var bounds by remember { mutableStateOf(Rect.Zero) }
        val haptic = LocalHapticFeedback.current
        // Compared by id, so the card still counts as dragged if the Deal instance is replaced
        // while the drag runs.
        val isDragged = dragState.draggedDeal?.id == deal.id
        // While this card is dragged it stays composed even when its column scrolls out of view.
        val pinnableContainer = LocalPinnableContainer.current
        // Keyed on isDragged: the pin is taken when the drag starts and released when it ends or
        // when the card leaves composition. A null container just skips pinning.
        DisposableEffect(isDragged) {
            val handle = if (isDragged) pinnableContainer?.pin() else null
            onDispose { handle?.release() }
        }
        // Selection mode has no pointerInput and no bounds tracking, so a long press cannot start
        // a drag while deals are being selected.
        if (selectionMode) {
            Box(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                    .then(if (selected) Modifier.border(2.dp, AppColors.accent, RoundedCornerShape(12.dp)) else Modifier)
                    .clickable { onToggleSelection(deal) }
            ) {
                DealDetails(deal, status)
                Icon(
                    if (selected) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked, null,
                    Modifier.align(Alignment.TopEnd).padding(8.dp).size(20.dp),
                    tint = if (selected) AppColors.accent else AppColors.iconInactive,
                )
            }
        } else {
            // Modifier order matters. Bounds are recorded first. The gesture detector sits outside
            // clickable, so a long press becomes a drag while a short tap still reaches onClick.
            // The pointerInput key deal.id restarts detection when the slot shows a different
            // deal. The card is drawn at 30% alpha while it is the dragged one.
            Box(
                Modifier.fillMaxWidth()
                    .onGloballyPositioned { bounds = it.boundsInWindow() }
                    .graphicsLayer { alpha = if (isDragged) 0.3f else 1f }
                    .pointerInput(deal.id) {
                        // A long press starts the drag with a haptic tick and a window position of
                        // bounds.topLeft plus the press offset; for example, a card at (40, 300)
                        // pressed at (20, 15) starts at (60, 315), the same space as the column
                        // rects. Each move consumes the change, keeping the list underneath from
                        // scrolling with it, and adds its delta through moveBy. On end, the
                        // position is read before stop() and then handed to onDragEnd. A cancel
                        // only stops, so nothing is dropped.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { offset ->
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                dragState.start(deal, bounds.topLeft + offset)
                                onDragStart(deal)
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                dragState.moveBy(dragAmount)
                            },
                            onDragEnd = {
                                val position = dragState.position
                                dragState.stop()
                                onDragEnd(deal, position)
                            },
                            onDragCancel = { dragState.stop() },
                        )
                    }
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onClick(deal) }
            ) {
                DealDetails(deal, status)
            }
        }
    }

/**
 * Card body shared by both DealCard modes. The status passed in is the column type, so only cards
 * in "won" or "lost" columns get a badge. The optional lines (customer, last message, value,
 * unread count, score) each appear only when they carry something.
 */
@Composable fun DealDetails(deal: Deal, status: String?) {
        val badge = when (status) {
            "won" -> StatusBadge("🏆", "Ganho", AppColors.success)
            "lost" -> StatusBadge("❌", "Perdido", AppColors.danger)
            else -> null
        }
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp)) {
            if (badge != null) {
                Row(Modifier.clip(CircleShape).background(badge.color.copy(alpha = 0.12f)).padding(horizontal = 8.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(badge.emoji, fontSize = 10.sp)
                    Spacer(Modifier.width(4.dp))
                    Text(badge.label, color = badge.color, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(6.dp))
            }
            Text(deal.displayTitle, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Customer name only when it adds something beyond the title
            val customerName = deal.customer?.name?.takeIf { it.isNotBlank() && it != deal.title }
            if (customerName != null) {
                Text(customerName, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            val lastMessage = deal.lastMessage?.takeIf { it.isNotBlank() }
            if (lastMessage != null) {
                Spacer(Modifier.height(4.dp))
                Text("“$lastMessage”", color = AppColors.textSecondary, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The value is shown only when positive; null and zero both hide it.
                if ((deal.value ?: 0.0) > 0.0) {
                    Text(formatCurrency(deal.value), color = AppColors.success, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.weight(1f))
                // The unread badge shows only for counts above zero; a null count is treated as
                // zero.
                val unread = (deal.unreadCount ?: 0).takeIf { it > 0 }
                if (unread != null) {
                    Box(Modifier.clip(CircleShape).background(AppColors.accent).padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Text(unread.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(6.dp))
                }
                // The score appears whenever it is non-null, so a score of 0 still gets a pill,
                // unlike value and unread.
                deal.score?.let { score ->
                    Box(Modifier.clip(CircleShape).background(AppColors.warningContainer).padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Text(score.toString(), color = AppColors.warning, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }

/**
 * Asks before deleting a pipeline and names where its deals will go. PipelineScreen passes every
 * pipeline except this one, so the target is never the pipeline being deleted. With no other
 * pipelines, the target is null, the message shows "-" and onConfirm receives null. The delete
 * button sits inside the text column because confirmButton is empty.
 */
@Composable fun DeletePipelineDialog(pipeline: Pipeline, otherPipelines: ArrayList<Pipeline>, onDismiss: () -> Unit, onConfirm: (Pipeline?) -> Unit) {
        // Deals are moved to the default pipeline, else to the first remaining one
        val target = otherPipelines.firstOrNull { it.isDefault == true } ?: otherPipelines.firstOrNull()
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onDismiss) { Text("Cancelar") } },
            title = { Text("Excluir \"${pipeline.name ?: ""}\"?") },
            text = {
                Column {
                    Text("Os negócios serão movidos para ${target?.name ?: "-"}.")
                    TextButton({ onConfirm(target) }) { Text("Excluir", color = AppColors.danger) }
                }
            },
        )
    }

/**
 * Edits a copy of the filter: a flag checkbox and a multi-select over options, held locally and
 * handed back only through "Aplicar". The copies are remembered once per showing, so changes to
 * initialFlag or initialSelection while the dialog is open are not picked up. "Limpar" clears only
 * the copy; nothing changes upstream until "Aplicar".
 */
@Composable fun FilterDialog(
        initialFlag: Boolean, options: List<String>, flagLabel: String, onRefresh: () -> Unit,
        initialSelection: Set<String>, onDismiss: () -> Unit, onApply: (Boolean, Set<String>) -> Unit,
    ) {
        var flag by remember { mutableStateOf(initialFlag) }
        var selection by remember { mutableStateOf(initialSelection) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onApply(flag, selection) }) { Text("Aplicar") } },
            dismissButton = { TextButton({ flag = false; selection = emptySet() }) { Text("Limpar") } },
            title = { Text("Filtros") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(Modifier.fillMaxWidth().clickable { flag = !flag }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(flag, { flag = it })
                        Text(flagLabel)
                    }
                    // Tapping a row toggles its option in the set; for example, {A} with B tapped
                    // gives {A, B}, and tapping A then gives {B}. The checkbox has no handler of
                    // its own, so the row is the only tap target. Chosen values that are missing
                    // from options after a refresh stay in the selection and are still applied.
                    options.forEach { option ->
                        Row(
                            Modifier.fillMaxWidth().clickable { selection = if (option in selection) selection - option else selection + option },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(option in selection, null)
                            Text(option)
                        }
                    }
                    TextButton(onRefresh) { Text("Atualizar") }
                }
            },
        )
    }

/**
 * Compact stats strip over all deals in dealsByColumn: the count, the summed value with nulls as
 * zero, and the average per deal. It renders nothing when there are no deals, which also keeps
 * total / count from dividing by zero. For example, 4 deals worth 1000 in total show an average of
 * 250. Tapping it calls onClick, which the screen uses to open the forecast.
 */
@Composable fun PipelineSummary(state: PipelineUiState, onClick: () -> Unit) {
        // Flattening is redone only when the dealsByColumn map instance changes.
        val deals = remember(state.dealsByColumn) { state.dealsByColumn.values.flatten() }
        val count = deals.size
        val total = deals.sumOf { it.value ?: 0.0 }
        if (count == 0) return
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            StatRow("Negócios", count.toString(), AppColors.accent)
            StatRow("Valor total", formatCurrency(total), AppColors.success)
            StatRow("Ticket médio", formatCurrency(total / count), AppColors.warning)
        }
    }

/**
 * Combines figures computed from the deals already loaded with a forecast fetched when the dialog
 * opens. The local stats appear at once, and the forecast tiles are added after the fetch returns.
 * A failure leaves those tiles out and shows the exception message instead.
 */
@Composable fun ForecastDialog(state: PipelineUiState, onDismiss: () -> Unit) {
        var forecast by remember { mutableStateOf<PipelineForecast?>(null) }
        var forecastError by remember { mutableStateOf<String?>(null) }
        // Keyed on Unit, so the fetch runs once per showing of the dialog. Any Exception is caught
        // and its message is kept; when that message is null, no error line is shown.
        LaunchedEffect(Unit) {
            try {
                forecast = fetchPipelineForecast(state.currentPipeline?.id)
            } catch (e: Exception) {
                forecastError = e.message
            }
        }
        val deals = state.dealsByColumn.values.flatten()
        val count = deals.size
        val total = deals.sumOf { it.value ?: 0.0 }
        // Conversion is the share of deals sitting in the last column
        val lastColumn = state.columns.maxByOrNull { it.order }
        // Worked example: 20 deals with 5 in the column of highest order give 25.0, shown as "25%"
        // after truncation. No columns, or no deals in that column, give 0, and zero deals skip
        // the division.
        val conversion = if (count > 0) (lastColumn?.let { state.dealsByColumn[it.id] }?.size ?: 0) * 100.0 / count else 0.0
        // A deal counts as having no owner when ownerId is null, empty or only whitespace.
        val noOwner = deals.count { it.ownerId.isNullOrBlank() }
        // Hot deals have a score of at least 80; a null score counts as 0.
        val hot = deals.count { (it.score ?: 0) >= 80 }
        // The average score leaves out null and non-positive scores; for example, 90, 0, null and
        // 60 average to 75. With none left, the tile shows 0.
        val scores = deals.mapNotNull { it.score }.filter { it > 0 }
        val forecastColor = Color(0xFF8B5CF6)
        // Copied to a local val so the smart cast to non-null holds inside buildList.
        val current = forecast
        // Seven tiles are always added. With a forecast, three more follow, plus up to two AI
        // tiles that appear only for positive amounts.
        val stats = buildList {
            add(Triple("Negócios", count.toString(), AppColors.accent))
            add(Triple("Valor total", formatCurrency(total), AppColors.success))
            add(Triple("Ticket médio", formatCurrency(if (count > 0) total / count else 0.0), AppColors.warning))
            add(Triple("Conversão", "${conversion.toInt()}%", AppColors.success))
            add(Triple("Sem dono", noOwner.toString(), AppColors.danger))
            add(Triple("Quentes (80+)", hot.toString(), AppColors.warning))
            add(Triple("Score médio", (if (scores.isEmpty()) 0 else scores.average().toInt()).toString(), AppColors.accent))
            if (current != null) {
                add(Triple("Receita projetada", formatCurrency(current.projectedRevenue), forecastColor))
                add(Triple("Win rate", "${(current.winRate ?: 0.0).toInt()}%", AppColors.success))
                add(Triple("Velocidade média", "${(current.avgVelocityDays ?: 0.0).toInt()}d", AppColors.accent))
                current.aiInfluencedWonRevenue?.takeIf { it > 0.0 }?.let {
                    add(Triple("IA · receita ganha", formatCurrency(it), forecastColor))
                }
                current.aiInfluencedProjectedRevenue?.takeIf { it > 0.0 }?.let {
                    add(Triple("IA · projetada", formatCurrency(it), forecastColor))
                }
            }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onDismiss) { Text("Fechar") } },
            title = { Text("Resumo do pipeline") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tiles are laid out two per row; for example, seven tiles make three full
                    // rows and one single.
                    stats.chunked(2).forEach { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            row.forEach { (label, value, color) -> StatRow(label, value, color) }
                        }
                    }
                    // The error line shows only while no forecast is held.
                    if (current == null) forecastError?.let { Text(it, color = AppColors.danger, fontSize = 11.sp) }
                }
            },
        )
    }

/**
 * Label-over-value tile tinted with a 10% wash of its colour, used by both the summary strip and
 * the forecast dialog.
 */
@Composable fun StatRow(label: String, value: String, color: Color) {
        Column(Modifier.clip(RoundedCornerShape(12.dp)).background(color.copy(alpha = 0.1f)).padding(horizontal = 14.dp, vertical = 8.dp)) {
            Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
            Text(value, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }

/**
 * Text prompt used to create and rename columns and pipelines. The field starts at initial and is
 * remembered once per showing. The confirm button passes the text exactly as typed, with no
 * trimming or empty check here.
 */
@Composable fun NameDialog(title: String, initial: String, confirm: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        var name by remember { mutableStateOf(initial) }
        AlertDialog(onDismissRequest = onDismiss, title = { Text(title) }, text = {
            OutlinedTextField(name, { name = it }, label = { Text("Nome") }, singleLine = true)
        }, confirmButton = { TextButton({ onConfirm(name) }) { Text(confirm) } }, dismissButton = { TextButton(onDismiss) { Text("Cancelar") } })
    }

/**
 * Trailing board item at a fixed 160dp width, narrower than a column, with the button at the top
 * and the rest of the height left empty.
 */
@Composable fun AddColumnButton(onClick: () -> Unit) {
        Column(Modifier.width(160.dp).fillMaxHeight().padding(2.dp)) {
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface.copy(alpha = 0.7f))
                    .clickable(onClick = onClick).padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Default.Add, null, Modifier.size(16.dp), tint = AppColors.textSecondary)
                Spacer(Modifier.width(6.dp))
                Text("Nova coluna", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
        }
    }

/**
 * Collects a column type from three choices, plus free-text colour and description, and hands them
 * to onConfirm in the order type, colour, description. Cancelling or dismissing discards all
 * three.
 */
@Composable fun EditColumnDialog(title: String, initialType: String?, onDismiss: () -> Unit, onConfirm: (String?, String, String) -> Unit) {
        // The type starts from the column's current one, so saving it untouched keeps it. The column
        // holds no color or description, so those start blank.
        var color by remember { mutableStateOf("") }
        var description by remember { mutableStateOf("") }
        var type by remember { mutableStateOf(initialType) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onConfirm(type, color, description) }) { Text("Salvar") } },
            dismissButton = { TextButton(onDismiss) { Text("Cancelar") } },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A null type stands for an open column. It is what "Aberta" sends.
                    listOf(null to "Aberta", "won" to "Ganho", "lost" to "Perdido").forEach { (key, label) ->
                        Row(Modifier.fillMaxWidth().clickable { type = key }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(type == key, { type = key })
                            Text(label)
                        }
                    }
                    // The colour is free text and is passed on without any check here.
                    OutlinedTextField(color, { color = it }, label = { Text("Cor") }, singleLine = true)
                    OutlinedTextField(description, { description = it }, label = { Text("Descrição") })
                }
            },
        )
    }

/**
 * Root of the board. It loads data, turns one-off notices into toasts and keeps which dialog or
 * sheet is open in local flags. It also runs drag and drop across columns: DealCards write
 * positions to dragState, columns report their window rects into columnBounds, hover and drop both
 * look up the column under the pointer, and a loop scrolls the row when the drag nears an edge.
 * Dialogs and the deal sheet are placed in the outer Box after the board column.
 */
@Composable fun PipelineScreen(viewModel: PipelineViewModel = viewModel()) {
        val state by viewModel.uiState.collectAsState()
        // Keyed on Unit, so load runs on first composition and again only if the screen leaves
        // composition and comes back.
        LaunchedEffect(Unit) { viewModel.load() }
        val context = LocalContext.current
        // One-off notices from the view model are shown as a toast
        LaunchedEffect(state.notice) {
            state.notice?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                viewModel.clearNotice()
            }
        }

        // Each flag or nullable value below opens one dialog or sheet; a non-null column value
        // also says which column that dialog acts on.
        var selectedDeal by remember { mutableStateOf<Deal?>(null) }
        var editingColumn by remember { mutableStateOf<PipelineColumn?>(null) }
        var renamingColumn by remember { mutableStateOf<PipelineColumn?>(null) }
        var deletingColumn by remember { mutableStateOf<PipelineColumn?>(null) }
        var showNewColumn by remember { mutableStateOf(false) }
        var showNewPipeline by remember { mutableStateOf(false) }
        var showRenamePipeline by remember { mutableStateOf(false) }
        var showDeletePipeline by remember { mutableStateOf(false) }
        var showSort by remember { mutableStateOf(false) }
        var showForecast by remember { mutableStateOf(false) }
        var showFilters by remember { mutableStateOf(false) }
        var showMoveSelection by remember { mutableStateOf(false) }
        var showDeleteSelection by remember { mutableStateOf(false) }
        // Shared by every card and column on this screen, and remembered here so it survives
        // recomposition of the board.
        val dragState = remember { DealDragState() }
        // Maps column id to window rect. Each column writes its entry on layout, and the entry is
        // removed when the column's item leaves composition, so a drop can land only on a column
        // that is still composed.
        val columnBounds = remember { mutableStateMapOf<Int, Rect>() }
        // Window position and pixel width of the board row, used by the edge-scroll loop to turn
        // the drag position into a board-relative x.
        var boardOrigin by remember { mutableStateOf(Offset.Zero) }
        var boardWidth by remember { mutableStateOf(0f) }
        val boardListState = rememberLazyListState()
        val density = LocalDensity.current

        // Null when nothing is dragged or when the pointer's x lies outside every known column,
        // for example over the 10dp gap between two columns. Only x is compared because the
        // columns sit side by side.
        val hoveredColumn = if (dragState.draggedDeal != null) columnAtPosition(columnBounds, dragState.position) else null
        val isDragging = dragState.draggedDeal != null
        // Scroll the board while a dragged card is held near its left or right edge
        LaunchedEffect(isDragging) {
            // The effect is keyed on isDragging and returns at once when it is false, so the loop
            // starts with a drag and ends when draggedDeal becomes null.
            if (!isDragging) return@LaunchedEffect
            val edge = with(density) { 48.dp.toPx() }
            while (dragState.draggedDeal != null) {
                val x = dragState.position.x - boardOrigin.x
                // With a density of 2.0, the edge band is 96px and each tick of about 16ms scrolls
                // 24px. It scrolls toward the start when x is inside the left band and toward the
                // end inside the right band; in between, the step is 0 and nothing scrolls.
                val step = when {
                    x < edge -> -edge / 4
                    x > boardWidth - edge -> edge / 4
                    else -> 0f
                }
                if (step != 0f) boardListState.scrollBy(step)
                delay(16)
            }
        }
        // Each column is the screen width minus 44dp, for example 316dp on a 360dp-wide screen.
        val columnWidth = (LocalConfiguration.current.screenWidthDp - 44).toFloat()

        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().background(AppColors.background)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Pipeline actions that need input only raise flags here; select, set-default
                    // and refresh go straight to the view model.
                    PipelineSelector(state, viewModel::selectPipeline, viewModel::setDefaultPipeline,
                        { showNewPipeline = true }, { showRenamePipeline = true }, viewModel::refresh, { showDeletePipeline = true })
                    PipelineSearchField(state.searchQuery, viewModel::setSearchQuery, Modifier.weight(1f))
                    // Counts every active filter, plus one for the extra flag, so the dot and the
                    // clear entry appear when either is set.
                    val hasFilters = state.activeFilters.size + (if (state.extraFilterActive) 1 else 0) > 0
                    // loadFilterOptions is called as the filter dialog is opened.
                    BoardOptionsButton(hasFilters, { showSort = true }, { viewModel.loadFilterOptions(); showFilters = true }, viewModel::clearFilters)
                }

                // The selection bar replaces the summary strip in selection mode. Its move and
                // delete buttons open their dialogs only when at least one deal is selected.
                if (state.selectionMode) {
                    SelectionBar(
                        state.selectedIds.size,
                        { if (state.selectedIds.isNotEmpty()) showMoveSelection = true },
                        { if (state.selectedIds.isNotEmpty()) showDeleteSelection = true },
                        viewModel::clearSelection,
                    )
                } else {
                    PipelineSummary(state) { showForecast = true }
                }

                // The board-level error is shown by the status container while there are no columns
                val message = state.error?.takeIf { state.columns.isNotEmpty() } ?: state.actionError
                // Worked cases: an error with columns present shows the error; an error with no
                // columns falls back to actionError, since the status container shows the error
                // then. Tapping the banner calls retry. With no message, the deal count label
                // takes its place.
                if (message != null) {
                    Text(
                        message + " Toque para tentar de novo.",
                        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clip(RoundedCornerShape(10.dp))
                            .background(AppColors.surface).clickable(onClick = viewModel::retry).padding(10.dp),
                        color = AppColors.onSurface, fontSize = 12.sp,
                    )
                } else {
                    // Counts the deals held for display across all columns; dealCountLabel decides
                    // from this and totalCount whether a line is shown at all.
                    val shown = state.dealsByColumn.values.sumOf { it.size }
                    val label = dealCountLabel(shown, state.totalCount)
                    if (label != null) {
                        Text(label, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp), color = AppColors.textTertiary, fontSize = 11.sp)
                    }
                }

                // The board is drawn as StatusContent's content, with the status computed from
                // loading, the lack of columns and the error.
                StatusContent(
                    uiStatusOf(ScreenSection.PIPELINE, state.isLoading, state.columns.isEmpty(), state.error),
                    Modifier.fillMaxSize(),
                ) {
                    // The row's window position and width are captured on each layout for the
                    // edge-scroll loop.
                    LazyRow(
                        Modifier.fillMaxSize().onGloballyPositioned {
                            boardOrigin = it.positionInWindow()
                            boardWidth = it.size.width.toFloat()
                        },
                        state = boardListState,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Keyed by column id, so reordering keeps each column's state. The
                        // DisposableEffect drops the column's bounds entry when its item leaves
                        // composition, such as when it is scrolled out of view or the column is
                        // deleted.
                        itemsIndexed(state.columns, key = { _, column -> column.id }) { index, column ->
                            DisposableEffect(column.id) { onDispose { columnBounds.remove(column.id) } }
                            // Each column gets a fresh ArrayList of its deals, empty when the map
                            // has no entry for its id, and its index decides whether move-left or
                            // move-right is offered. On drop, the column under the final position
                            // is looked up, and the deal is moved only when that column differs
                            // from the one it came from. Dropping on its own column or off every
                            // column does nothing.
                            PipelineColumnView(
                                column, ArrayList(state.dealsByColumn[column.id].orEmpty()), state.searchQuery, columnWidth,
                                hoveredColumn == column.id, dragState, index > 0, index < state.columns.lastIndex,
                                { columnBounds[column.id] = it }, { selectedDeal = it }, { viewModel.startNewDeal(column) },
                                viewModel::onDealDragStarted,
                                { deal, position ->
                                    columnAtPosition(columnBounds, position)?.let { target ->
                                        if (target != column.id) viewModel.moveDeal(deal, target)
                                    }
                                },
                                { renamingColumn = column }, { editingColumn = column }, { deletingColumn = it },
                                { viewModel.moveColumn(column, it) },
                                state.selectionMode, state.selectedIds, viewModel::toggleSelection, { viewModel.selectAll(column) },
                            )
                        }
                        item { AddColumnButton { showNewColumn = true } }
                    }
                }
            }

            // The deal sheet stays open for field edits. Moving or deleting the deal, the close
            // callback or Back clears selectedDeal and closes it.
            selectedDeal?.let { deal ->
                BackHandler { selectedDeal = null }
                DealSheet(
                    deal, state.columns, { selectedDeal = null },
                    { columnId -> viewModel.moveDeal(deal, columnId); selectedDeal = null },
                    { field, value -> viewModel.updateDeal(deal, field, value) },
                    { viewModel.deleteDeal(deal); selectedDeal = null },
                    { field, value -> viewModel.updateDealCustomer(deal, field, value) },
                )
            }

            // Saving passes the chosen type and the typed colour and description straight to
            // updateColumn, then closes the dialog.
            editingColumn?.let { column ->
                EditColumnDialog(column.title, column.type, { editingColumn = null }) { type, color, description ->
                    viewModel.updateColumn(column, type, color, description)
                    editingColumn = null
                }
            }

            if (showNewColumn) {
                NameDialog("Nova coluna", "", "Criar", { showNewColumn = false }) {
                    viewModel.createColumn(it)
                    showNewColumn = false
                }
            }

            renamingColumn?.let { column ->
                NameDialog("Renomear coluna", column.title, "Salvar", { renamingColumn = null }) {
                    viewModel.renameColumn(column, it)
                    renamingColumn = null
                }
            }

            // Column deletion is confirmed here; confirming both calls deleteColumn and closes the
            // dialog.
            deletingColumn?.let { column ->
                AlertDialog(
                    onDismissRequest = { deletingColumn = null },
                    confirmButton = { TextButton({ viewModel.deleteColumn(column); deletingColumn = null }) { Text("Excluir", color = AppColors.danger) } },
                    dismissButton = { TextButton({ deletingColumn = null }) { Text("Cancelar") } },
                    title = { Text("Excluir \"${column.title}\"?") },
                    text = { Text("Esta ação não pode ser desfeita.") },
                )
            }

            if (showNewPipeline) {
                NameDialog("Novo pipeline", "", "Criar", { showNewPipeline = false }) {
                    viewModel.createPipeline(it)
                    showNewPipeline = false
                }
            }

            if (showRenamePipeline) {
                // The rename field starts from the current pipeline's name, or empty when none is
                // selected.
                val name = state.currentPipeline?.name ?: ""
                NameDialog("Renomear pipeline", name, "Salvar", { showRenamePipeline = false }) {
                    viewModel.renamePipeline(it)
                    showRenamePipeline = false
                }
            }

            if (showDeletePipeline) {
                // Nothing is shown when no pipeline is current, even with the flag set; the list
                // handed on excludes the current pipeline by id.
                state.currentPipeline?.let { pipeline ->
                    DeletePipelineDialog(pipeline, state.pipelines.filterTo(ArrayList()) { it.id != pipeline.id }, { showDeletePipeline = false }) { target ->
                        viewModel.deleteCurrentPipeline(target)
                        showDeletePipeline = false
                    }
                }
            }

            if (showForecast) {
                ForecastDialog(state) { showForecast = false }
            }

            if (showSort) {
                // The dialog closes as soon as a sort key is chosen.
                SortDialog(state.sort, { showSort = false }) {
                    viewModel.setSort(it)
                    showSort = false
                }
            }

            if (showFilters) {
                // Applying sends the flag and selection to the view model and closes the dialog;
                // dismissing leaves the previous filters in place.
                FilterDialog(
                    state.filterFlag, state.filterOptions, state.filterLabel, viewModel::refreshFilterOptions,
                    state.filterSelection, { showFilters = false },
                ) { flag, selection ->
                    viewModel.applyFilters(flag, selection)
                    showFilters = false
                }
            }

            if (showMoveSelection) {
                // Tapping a column moves every selected deal to it and closes the dialog. The list
                // offers all columns, including those the selected deals are already in.
                AlertDialog(
                    onDismissRequest = { showMoveSelection = false },
                    confirmButton = {},
                    dismissButton = { TextButton({ showMoveSelection = false }) { Text("Cancelar") } },
                    title = { Text("Mover ${state.selectedIds.size} negócio(s)") },
                    text = {
                        Column {
                            state.columns.forEach { column ->
                                Text(column.title, Modifier.fillMaxWidth().clickable {
                                    viewModel.moveSelected(column.id)
                                    showMoveSelection = false
                                }.padding(12.dp))
                            }
                        }
                    },
                )
            }

            // Shown whenever the view model holds a pending action. Confirming passes the action
            // back and closes nothing locally, so the dialog stays until the view model clears
            // pendingAction.
            state.pendingAction?.let { action ->
                AlertDialog(
                    onDismissRequest = viewModel::dismissPendingAction,
                    confirmButton = { TextButton({ viewModel.confirmPendingAction(action) }) { Text("Confirmar") } },
                    dismissButton = { TextButton(viewModel::dismissPendingAction) { Text("Cancelar") } },
                    title = { Text("Confirmar ação") },
                    text = { Text(action.message) },
                )
            }

            if (showDeleteSelection) {
                // Deleting the selection asks for confirmation first; the count in the title comes
                // from selectedIds at draw time.
                AlertDialog(
                    onDismissRequest = { showDeleteSelection = false },
                    confirmButton = { TextButton({ viewModel.deleteSelected(); showDeleteSelection = false }) { Text("Excluir", color = AppColors.danger) } },
                    dismissButton = { TextButton({ showDeleteSelection = false }) { Text("Cancelar") } },
                    title = { Text("Excluir ${state.selectedIds.size} negócio(s)?") },
                    text = { Text("Esta ação não pode ser desfeita.") },
                )
            }
        }
    }
