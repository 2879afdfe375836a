/*
 * Renders a Compose kanban board of deals grouped into columns, with pipeline switching, search,
 * sorting, filtering, multi-select and statistics. PipelineScreen collects
 * PipelineViewModel.uiState, keeps in remembered local flags which dialog or sheet is open, and
 * sends each user action to a view-model method, so the smaller composables only draw what they
 * are given and report callbacks. Dragging a deal runs through one shared DealDragState and a map
 * of each column's window bounds. Cards write the drag position, and the screen reads it to
 * highlight the hovered column and to auto-scroll the board. On release, findColumnAt matches the
 * drop point to a column by its x coordinate.
 */
package app.albetro.promo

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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.DealCustomer
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.PipelineForecast
import app.cms.ContentBlock
import app.pipeline.DealCountText
import app.pipeline.DealDragState
import app.pipeline.PipelineUiState
import app.pipeline.PipelineViewModel
import app.pipeline.StageBadge
import app.state.ContentKind
import app.state.contentStateOf
import theme.AppColors
import kotlinx.coroutines.delay
import money.formatCurrency

/**
 * Returns the id of the column whose horizontal bounds contain [position].
 */
fun findColumnAt(columnBounds: SnapshotStateMap<Long, Rect>, position: Offset): Long? =
    columnBounds.entries.firstOrNull { position.x >= it.value.left && position.x <= it.value.right }?.key

/**
 * Search field shown in the board header.
 */
@Composable
fun PipelineSearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    // The clip comes after the caller's modifier, so the caller's weight or size sets the field's
    // extent and the corners are cut on that final size. The transparent indicator colors remove
    // the underline, leaving only the surface-colored pill. The field is fully controlled: its
    // text changes only when the caller feeds the new value back through query.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.clip(RoundedCornerShape(24.dp)),
        placeholder = { Text("Buscar por nome ou empresa.") },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppColors.Surface,
            unfocusedContainerColor = AppColors.Surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Pipeline name chip; tapping it opens the pipeline menu.
 */
@Composable
fun PipelineHeader(
    state: PipelineUiState,
    onSelectPipeline: (Long) -> Unit,
    onSetDefaultPipeline: (Long) -> Unit,
    onNewPipeline: () -> Unit,
    onRenamePipeline: () -> Unit,
    onRefresh: () -> Unit,
    onDeletePipeline: () -> Unit,
) {
    // Menu visibility belongs to this chip alone. Every item below sets it back to false before
    // calling its callback, so the menu closes even when the callback opens a dialog.
    var menuOpen by remember { mutableStateOf(false) }
    Box(Modifier.padding(12.dp)) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.Surface)
                .clickable { menuOpen = true }
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows a fixed label while currentPipeline is null.
            Text(state.currentPipeline?.name ?: "Pipeline", fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.width(6.dp))
            Icon(Icons.Default.ArrowDropDown, contentDescription = null, modifier = Modifier.size(18.dp))
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            // Adds one item per pipeline in the order of state.pipelines, the current one
            // included. A null name gives an empty label, but the item still selects by id.
            state.pipelines.forEach { pipeline ->
                DropdownMenuItem(
                    text = { Text(pipeline.name ?: "") },
                    onClick = {
                        menuOpen = false
                        onSelectPipeline(pipeline.id)
                    },
                )
            }
            DropdownMenuItem(text = { Text("Novo pipeline") }, onClick = {
                menuOpen = false
                onNewPipeline()
            })
            DropdownMenuItem(text = { Text("Renomear pipeline") }, onClick = {
                menuOpen = false
                onRenamePipeline()
            })
            // The set-default entry exists only when a pipeline is current, because its callback
            // needs that pipeline's id. Rename and delete are always offered. When no pipeline is
            // current, the screen's rename dialog starts from an empty name and its delete dialog
            // draws nothing.
            state.currentPipeline?.let { current ->
                DropdownMenuItem(text = { Text("Definir como padrão") }, onClick = {
                    menuOpen = false
                    onSetDefaultPipeline(current.id)
                })
            }
            // Refresh goes straight to the callback; the screen binds it to viewModel.refresh, the
            // same call the inline error message makes when tapped.
            DropdownMenuItem(text = { Text("Atualizar") }, onClick = {
                menuOpen = false
                onRefresh()
            })
            DropdownMenuItem(text = { Text("Excluir pipeline") }, onClick = {
                menuOpen = false
                onDeletePipeline()
            })
        }
    }
}

/**
 * Bar shown while deals are being multi-selected.
 */
@Composable
fun SelectionBar(
    count: Int,
    onMove: () -> Unit,
    onDelete: () -> Unit,
    onExit: () -> Unit,
) {
    // Only draws: the count is shown as given, and move and delete fire without any check.
    // PipelineScreen guards both, so neither dialog opens while the selection is empty.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Primary)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the count all the remaining width and pushes the three actions to the
        // end of the row.
        Text(
            "$count selecionado(s)",
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            "Mover",
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onMove)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
        Icon(
            Icons.Default.Delete,
            contentDescription = "Excluir selecionados",
            modifier = Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onDelete).padding(6.dp),
            tint = Color.White,
        )
        Icon(
            Icons.Default.Close,
            contentDescription = "Sair da sele\u00e7\u00e3o",
            modifier = Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onExit).padding(6.dp),
            tint = Color.White,
        )
    }
}

/**
 * Single-choice sort picker with no confirm button. Tapping a row or its radio button reports that
 * option's key at once through onSelect, and PipelineScreen then closes the dialog and passes the
 * key to setSortBy. The row whose key equals sortBy is marked; a sortBy matching no key leaves
 * every row unmarked.
 */
@Composable
fun SortDialog(sortBy: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // Each pair is a sort key and its visible label. The key is what onSelect sends and what is
    // compared with sortBy, so renaming a key changes the value the receiver gets.
    val options = listOf(
        "order" to "Padr\u00e3o",
        "valueDesc" to "Maior valor",
        "valueAsc" to "Menor valor",
        "newest" to "Mais recentes",
        "oldest" to "Mais antigos",
        "nameAZ" to "Nome A\u2192Z",
        "nameZA" to "Nome Z\u2192A",
        "scoreDesc" to "Maior score",
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        title = { Text("Ordenar por") },
        text = {
            Column {
                options.forEach { (key, label) ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(key) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The radio button repeats the row's click handler, so both targets select
                        // the same key.
                        RadioButton(selected = key == sortBy, onClick = { onSelect(key) })
                        Text(label)
                    }
                }
            }
        },
    )
}

/**
 * Loading placeholder for the "read also" block: an editable title and three skeleton cards.
 */
@Composable
fun RelatedContentPlaceholder(block: ContentBlock) {
    // The title is read from the block's "title" prop through blockText, with a fixed default.
    // When it resolves to blank, both the editable title and its spacer are skipped and only the
    // skeleton row remains.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
        val title = blockText("title", "Leia tamb\u00e9m", block.props)
        if (!title.isBlank()) {
            EditableText(
                block,
                "title",
                title,
                Modifier.fillMaxWidth(),
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Draws three equal-width skeleton cards. Each takes weight(1f) of the row after the
            // two 10dp gaps.
            repeat(3) {
                Column(Modifier.weight(1f)) {
                    // An aspectRatio of 1.3333334 makes the height three quarters of the width;
                    // for example, a 120dp-wide tile is 90dp tall.
                    Box(
                        Modifier.fillMaxWidth()
                            .aspectRatio(1.3333334f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.SkeletonStrong)
                    )
                    Spacer(Modifier.height(8.dp))
                    // Two text bars follow, at 90% and 60% of the card width; the shorter one uses
                    // the lighter skeleton color.
                    Box(
                        Modifier.fillMaxWidth(0.9f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppColors.SkeletonStrong)
                    )
                    Spacer(Modifier.height(5.dp))
                    Box(
                        Modifier.fillMaxWidth(0.6f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppColors.SkeletonLight)
                    )
                }
            }
        }
    }
}

/**
 * Board options button with a dot when filters are active.
 */
@Composable
fun BoardOptionsButton(
    hasActiveFilters: Boolean,
    onSort: () -> Unit,
    onFilters: () -> Unit,
    onSelectMode: () -> Unit,
) {
    // Menu state is local to this button; each item closes the menu before calling out, as in
    // PipelineHeader.
    var menuOpen by remember { mutableStateOf(false) }
    Box(Modifier.padding(end = 8.dp)) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(AppColors.Surface)
                .clickable { menuOpen = true },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                Icons.Default.MoreVert,
                contentDescription = "Op\u00e7\u00f5es do board",
                modifier = Modifier.size(20.dp),
                tint = AppColors.TextPrimary,
            )
            // The dot sits inside the 36dp circle at its top-end corner, 5dp in from each edge. It
            // reflects only hasActiveFilters, which the screen derives from the chosen tags and
            // the only-mine flag.
            if (hasActiveFilters) {
                Box(
                    Modifier.align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                        .size(7.dp)
                        .clip(CircleShape)
                        .background(AppColors.Danger)
                )
            }
        }
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(text = { Text("Ordenar") }, onClick = {
                menuOpen = false
                onSort()
            })
            // The filters entry repeats the active-filter cue as a bullet suffix on its label.
            DropdownMenuItem(text = { Text(if (hasActiveFilters) "Filtros \u2022" else "Filtros") }, onClick = {
                menuOpen = false
                onFilters()
            })
            DropdownMenuItem(text = { Text("Selecionar") }, onClick = {
                menuOpen = false
                onSelectMode()
            })
        }
    }
}

/**
 * One board column: header with totals and actions, then the deal list.
 */
@Composable
fun PipelineColumnView(
    column: PipelineColumn,
    deals: List<Deal>,
    scrollKey: String,
    width: Dp,
    isDropTarget: Boolean,
    dragState: DealDragState,
    canMoveLeft: Boolean,
    canMoveRight: Boolean,
    onBoundsChanged: (Rect) -> Unit,
    onDealClick: (Deal) -> Unit,
    onAddDeal: () -> Unit,
    onDragStart: (Deal) -> Unit,
    onDrop: (Deal, Offset) -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit,
    onSetType: (String) -> Unit,
    onMoveColumn: (Int) -> Unit,
    selectionMode: Boolean,
    selectedIds: Set<Long>,
    onToggleSelected: (Long) -> Unit,
    onSelectAll: () -> Unit,
) {
    // The column type picks the accent for the header tint, count, icons and drop-target border.
    // Any type other than "won" or "lost", null included, uses the primary color.
    val accent = when (column.type) {
        "won" -> AppColors.Success
        "lost" -> AppColors.Danger
        else -> AppColors.Primary
    }
    var menuOpen by remember { mutableStateOf(false) }
    // Deals with a null value count as zero; for example, values 100.0, null and 50.0 give 150.0.
    val total = deals.sumOf { it.value ?: 0.0 }
    // onGloballyPositioned comes before the border and padding, so the reported window bounds
    // cover the whole column. These bounds fill the screen's columnBounds map, which findColumnAt
    // scans by x to pick the drop target.
    Column(
        Modifier.width(width)
            .fillMaxHeight()
            .onGloballyPositioned { onBoundsChanged(it.boundsInWindow()) }
            .then(
                if (isDropTarget) {
                    // Both branches add 2dp of padding, so the content does not shift when the
                    // border turns on under a hovering drag.
                    Modifier.border(2.dp, accent, RoundedCornerShape(16.dp)).padding(2.dp)
                } else {
                    Modifier.padding(2.dp)
                }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(accent.copy(alpha = 0.12f))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(accent))
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    column.title,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The currency line appears only when the total is above zero. A column whose
                // deals all have null values therefore shows no amount.
                if (total > 0.0) {
                    Text(formatCurrency(total), color = AppColors.TextSecondary, fontSize = 10.sp)
                }
            }
            // The count is the size of the list passed in, so it covers only the deals the screen
            // currently holds for this column.
            Text(deals.size.toString(), color = accent, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(2.dp))
            // Select-all appears only in selection mode. Its handler takes no arguments; the
            // screen binds it to this column's id.
            if (selectionMode) {
                Box(
                    Modifier.size(24.dp).clip(CircleShape).clickable(onClick = onSelectAll),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.DoneAll,
                        contentDescription = "Selecionar todos da coluna",
                        modifier = Modifier.size(18.dp),
                        tint = accent,
                    )
                }
            }
            // The add button shows in every mode, selection mode included; the screen binds it to
            // open the new-deal dialog for this column.
            Box(
                Modifier.size(24.dp).clip(CircleShape).clickable(onClick = onAddDeal),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Add,
                    contentDescription = "Novo neg\u00f3cio",
                    modifier = Modifier.size(18.dp),
                    tint = accent,
                )
            }
            Box {
                Box(
                    Modifier.size(24.dp).clip(CircleShape).clickable { menuOpen = true },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.MoreVert,
                        contentDescription = "Op\u00e7\u00f5es da coluna",
                        modifier = Modifier.size(18.dp),
                        tint = accent,
                    )
                }
                // Rename and delete are always offered. Delete here only reports the request; the
                // screen asks for confirmation before it calls the view model.
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    DropdownMenuItem(text = { Text("Renomear") }, onClick = {
                        menuOpen = false
                        onRename()
                    })
                    // A move entry appears only when a neighbor exists on that side. The screen
                    // works out canMoveLeft and canMoveRight from the column's index, and
                    // onMoveColumn receives -1 or 1 as the direction.
                    if (canMoveLeft) {
                        DropdownMenuItem(text = { Text("Mover para a esquerda") }, onClick = {
                            menuOpen = false
                            onMoveColumn(-1)
                        })
                    }
                    if (canMoveRight) {
                        DropdownMenuItem(text = { Text("Mover para a direita") }, onClick = {
                            menuOpen = false
                            onMoveColumn(1)
                        })
                    }
                    // A column is never offered the type it already has: a "won" column shows only
                    // the lost option and the reverse. A column of any other type shows both.
                    if (column.type != "won") {
                        DropdownMenuItem(text = { Text("Marcar como ganho") }, onClick = {
                            menuOpen = false
                            onSetType("won")
                        })
                    }
                    if (column.type != "lost") {
                        DropdownMenuItem(text = { Text("Marcar como perdido") }, onClick = {
                            menuOpen = false
                            onSetType("lost")
                        })
                    }
                    DropdownMenuItem(text = { Text("Excluir coluna") }, onClick = {
                        menuOpen = false
                        onDelete()
                    })
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The screen passes state.sortBy as scrollKey, so choosing a new sort order sends each
        // composed column back to its first deal.
        val listState = rememberLazyListState()
        // Jump back to the top whenever the list ordering key changes.
        LaunchedEffect(scrollKey) { listState.scrollToItem(0) }
        LazyColumn(
            modifier = Modifier.navigationBarsPadding(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Deal ids are the item keys, so they must be unique within a column or LazyColumn
            // throws. Keyed items also keep each card's remembered bounds and pin handle with the
            // same deal when the order changes. A null column type becomes an empty string, which
            // DealCardContent treats like any type that is neither won nor lost.
            items(deals, key = { it.id }) { deal ->
                DealCard(
                    deal,
                    column.type.orEmpty(),
                    dragState,
                    onDealClick,
                    onDragStart,
                    onDrop,
                    selectionMode,
                    deal.id in selectedIds,
                    onToggleSelected,
                )
            }
        }
    }
}

/**
 * Deal card: selectable in selection mode, otherwise draggable after a long press.
 */
@Composable
fun DealCard(
    deal: Deal,
    columnType: String,
    dragState: DealDragState,
    onClick: (Deal) -> Unit,
    onDragStart: (Deal) -> Unit,
    onDrop: (Deal, Offset) -> Unit,
    selectionMode: Boolean,
    selected: Boolean,
    onToggleSelected: (Long) -> Unit,
) {
    // bounds holds the card's last window rectangle and is updated whenever the card is
    // positioned. It is read when a long press starts, to turn the card-local touch point into a
    // window position. The selection branch never updates it.
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val haptic = LocalHapticFeedback.current
    // A card counts as dragged only when the shared drag state holds a deal with this card's id.
    val isDragging = dragState.draggedDeal?.id == deal.id
    // While this card is dragged it stays composed even when its column scrolls out of view.
    val pinnableContainer = LocalPinnableContainer.current
    // The effect restarts whenever isDragging flips. It pins while the card is dragged and
    // releases the handle on dispose, so the pin lasts from drag start until the drag state moves
    // off this deal or the card leaves composition.
    DisposableEffect(isDragging) {
        val handle = if (isDragging) pinnableContainer?.pin() else null
        onDispose { handle?.release() }
    }
    // In selection mode a tap only toggles selection. The early return skips the drag gesture, the
    // click that opens the deal and the bounds tracking.
    if (selectionMode) {
        Box(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if (selected) Modifier.border(2.dp, AppColors.Primary, RoundedCornerShape(12.dp))
                    else Modifier
                )
                .clickable { onToggleSelected(deal.id) }
        ) {
            DealCardContent(deal, columnType)
            // The icon overlays the card content at its top-end corner: a filled check when
            // selected, an empty circle otherwise.
            Icon(
                if (selected) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked,
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).size(20.dp),
                tint = if (selected) AppColors.Primary else AppColors.IconMuted,
            )
        }
        return
    }
    // The order of the modifiers matters. Positioning and alpha apply to the whole card, and the
    // long-press detector sits before clip and clickable. A short tap is not a long press, so it
    // reaches clickable and opens the deal.
    Box(
        Modifier.fillMaxWidth()
            .onGloballyPositioned { bounds = it.boundsInWindow() }
            // The original card is hidden while its ghost is being dragged.
            .graphicsLayer { alpha = if (isDragging) 0f else 1f }
            .pointerInput(deal.id) {
                // The drag starts at bounds.topLeft plus the touch offset. For example, a card at
                // (20, 300) touched at (40, 10) starts at (60, 310), in window coordinates like
                // the column bounds. Each move adds its delta through moveBy, and consuming the
                // change keeps the lists underneath from acting on it. On end, onDrop is called
                // before reset, so it gets the final position. A cancel only resets, so no move is
                // requested.
                detectDragGesturesAfterLongPress(
                    onDragStart = { touch ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        dragState.start(deal, columnType, bounds.topLeft + touch)
                        onDragStart(deal)
                    },
                    onDrag = { change, amount ->
                        change.consume()
                        dragState.moveBy(amount)
                    },
                    onDragEnd = {
                        onDrop(deal, dragState.position)
                        dragState.reset()
                    },
                    onDragCancel = { dragState.reset() },
                )
            }
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick(deal) }
    ) {
        DealCardContent(deal, columnType)
    }
}

@Composable
fun DealCardContent(deal: Deal, columnType: String) {
    // Only "won" and "lost" columns get a badge. Every other type shows none, including the empty
    // string DealCard passes for a null type.
    val badge = when (columnType) {
        "won" -> StageBadge("\ud83c\udfc6", "Ganho", AppColors.Success)
        "lost" -> StageBadge("\u274c", "Perdido", AppColors.Danger)
        else -> null
    }
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.Surface)
            .padding(12.dp)
    ) {
        if (badge != null) {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(badge.color.copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(badge.emoji, fontSize = 10.sp)
                Spacer(Modifier.width(4.dp))
                Text(badge.label, color = badge.color, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(6.dp))
        }
        Text(
            deal.displayTitle,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Only show the customer when it adds something beyond the deal title.
        val customerName = deal.customer?.name?.takeIf { !it.isBlank() && it != deal.title }
        if (customerName != null) {
            Text(
                customerName,
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // A null or blank last message is hidden. A shown message is wrapped in typographic quotes
        // and cut to two lines.
        val lastMessage = deal.lastMessage?.takeIf { !it.isBlank() }
        if (lastMessage != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                "\u201c" + lastMessage + "\u201d",
                color = AppColors.TextSecondary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The value shows only when it is strictly positive; null and 0.0 both hide it.
            if ((deal.value ?: 0.0) > 0.0) {
                Text(
                    formatCurrency(deal.value),
                    color = AppColors.Success,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The weighted spacer pushes the unread and score chips to the right end, whether or
            // not a value is shown.
            Spacer(Modifier.weight(1f))
            // takeIf turns a zero or negative count into null, so the unread chip appears only for
            // counts of 1 or more.
            val unread = (deal.unreadCount ?: 0).takeIf { it > 0 }
            if (unread != null) {
                Box(
                    Modifier.clip(CircleShape)
                        .background(AppColors.Primary)
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(unread.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.width(6.dp))
            }
            // Unlike value and unread, the score shows whenever it is non-null, so a score of 0
            // still gets a chip.
            deal.score?.let { score ->
                Box(
                    Modifier.clip(CircleShape)
                        .background(AppColors.WarningSoft)
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    Text(score.toString(), color = AppColors.Warning, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * Confirms deleting [pipeline]; the suggested target is the default one among [otherPipelines].
 */
@Composable
fun DeletePipelineDialog(
    pipeline: Pipeline,
    otherPipelines: List<Pipeline>,
    onDismiss: () -> Unit,
    onConfirm: (Pipeline?) -> Unit,
) {
    // The target is the first of the other pipelines with isDefault == true, else the first of the
    // others, else null. For example, others [A, B(default)] picks B, [A, B] picks A, and an empty
    // list picks null. With null, the sentence about moving deals is left out and onConfirm
    // receives null.
    val target = otherPipelines.firstOrNull { it.isDefault == true } ?: otherPipelines.firstOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Excluir ${pipeline.name ?: ""}?") },
        text = {
            Column {
                if (target != null) {
                    Text("Os neg\u00f3cios ser\u00e3o movidos para ${target.name ?: ""}.")
                }
                // The delete action sits in the dialog body while confirmButton stays empty. It
                // reports the target worked out above, and the dialog stays open until the caller
                // hides it.
                TextButton(onClick = { onConfirm(target) }) { Text("Excluir", color = AppColors.Danger) }
            }
        },
    )
}

/**
 * Edits stay in local drafts until Aplicar. Limpar only empties the drafts and neither applies nor
 * closes, so cleared filters take effect only after pressing Aplicar; dismissing throws the drafts
 * away. The drafts are seeded from onlyMine and selectedTags when the dialog enters composition,
 * and later changes to those arguments do not overwrite them while it stays open.
 */
@Composable
fun FilterDialog(
    onlyMine: Boolean,
    availableTags: List<String>,
    tagsError: String?,
    onRetryTags: () -> Unit,
    selectedTags: Set<String>,
    onDismiss: () -> Unit,
    onApply: (Boolean, Set<String>) -> Unit,
) {
    var onlyMineDraft by remember { mutableStateOf(onlyMine) }
    var tagsDraft by remember { mutableStateOf(selectedTags) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onApply(onlyMineDraft, tagsDraft) }) { Text("Aplicar") }
        },
        dismissButton = {
            TextButton(onClick = {
                onlyMineDraft = false
                tagsDraft = emptySet()
            }) { Text("Limpar") }
        },
        title = { Text("Filtros") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onlyMineDraft = !onlyMineDraft },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = onlyMineDraft, onCheckedChange = { onlyMineDraft = it })
                    Text("Somente meus neg\u00f3cios")
                }
                // A tag-loading error shows as a button that calls onRetryTags. The tag list below
                // still shows whatever availableTags holds.
                if (tagsError != null) {
                    TextButton(onClick = onRetryTags) { Text(tagsError, color = AppColors.Danger) }
                }
                availableTags.forEach { tag ->
                    val checked = tag in tagsDraft
                    // The row and its checkbox both toggle by removing the tag from the set or
                    // adding it, using the checked value read in this composition. For example,
                    // drafts {a} toggled with b give {a, b}, and toggled with a give {}.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            tagsDraft = if (checked) tagsDraft - tag else tagsDraft + tag
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = checked, onCheckedChange = {
                            tagsDraft = if (checked) tagsDraft - tag else tagsDraft + tag
                        })
                        Text(tag)
                    }
                }
            }
        },
    )
}

/**
 * Compact board summary; hidden while the board has no deals.
 */
@Composable
fun SummaryStats(state: PipelineUiState, onClick: () -> Unit) {
    // The flattened list is remembered against the dealsByColumn map instance, so it is rebuilt
    // only when the state supplies a different map. Count and total are recomputed from it on each
    // composition.
    val deals = remember(state.dealsByColumn) { state.dealsByColumn.values.flatten() }
    val count = deals.size
    val total = deals.sumOf { it.value ?: 0.0 }
    // Returning early keeps the average from being taken over zero deals, which would yield NaN.
    // For example, 4 deals totaling 1000.0 show an average ticket of 250.0.
    if (count == 0) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        MetricCell("Neg\u00f3cios", count.toString(), AppColors.Primary)
        MetricCell("Valor total", formatCurrency(total), AppColors.Success)
        MetricCell("Ticket m\u00e9dio", formatCurrency(total / count), AppColors.Warning)
    }
}

/**
 * Full statistics dialog, completed with the pipeline forecast once it loads.
 */
@Composable
fun StatsDialog(state: PipelineUiState, onDismiss: () -> Unit) {
    // forecast and forecastError start empty each time the dialog opens. The effect runs
    // loadPipelineForecast once, with the state captured at that moment, and fills exactly one of
    // the two.
    var forecast by remember { mutableStateOf<PipelineForecast?>(null) }
    var forecastError by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        runCatching { loadPipelineForecast(state) }
            .onSuccess { forecast = it }
            .onFailure { forecastError = it.message }
    }
    val deals = state.dealsByColumn.values.flatten()
    val count = deals.size
    val total = deals.sumOf { it.value ?: 0.0 }
    // The column with the highest order is treated as the final stage.
    val lastColumn = state.columns.maxByOrNull { it.order }
    // Conversion is the share of loaded deals that sit in that highest-order column. For example,
    // 3 of 12 deals give 25.0, shown as "25%"; with no deals or no columns it is 0. toInt
    // truncates, so 33.3 shows as 33%.
    val conversion = if (count > 0) {
        (lastColumn?.let { state.dealsByColumn[it.id] }?.size ?: 0) * 100.0 / count
    } else {
        0.0
    }
    // A deal with a null or blank ownerId counts as unowned. A deal is hot at a score of 80 or
    // above, with a null score treated as 0.
    val unowned = deals.count { it.ownerId.isNullOrBlank() }
    val hot = deals.count { (it.score ?: 0) >= 80 }
    // The average score ignores null and non-positive scores. For example, scores 90, 0, null and
    // 60 average to 75; when none remain it shows 0.
    val scores = deals.mapNotNull { it.score }.filter { it > 0 }
    val violet = Color(0xFF8B5CF6)
    // Copying the delegated state into a local value lets the null check below smart-cast inside
    // buildList.
    val currentForecast = forecast
    // The seven base rows always appear. A loaded forecast adds three more, plus up to two AI
    // rows, each only when its value is above zero. A null winRate or velocity shows as 0.
    val rows = buildList {
        add(Triple("Neg\u00f3cios", count.toString(), AppColors.Primary))
        add(Triple("Valor total", formatCurrency(total), AppColors.Success))
        add(Triple("Ticket m\u00e9dio", formatCurrency(if (count > 0) total / count else 0.0), AppColors.Warning))
        add(Triple("Convers\u00e3o", "${conversion.toInt()}%", AppColors.Success))
        add(Triple("Sem dono", unowned.toString(), AppColors.Danger))
        add(Triple("Quentes (80+)", hot.toString(), AppColors.Warning))
        add(Triple("Score m\u00e9dio", (if (scores.isEmpty()) 0 else scores.average().toInt()).toString(), AppColors.Primary))
        if (currentForecast != null) {
            add(Triple("Receita projetada", formatCurrency(currentForecast.projectedRevenue), violet))
            add(Triple("Win rate", "${(currentForecast.winRate ?: 0.0).toInt()}%", AppColors.Success))
            add(Triple("Velocidade m\u00e9dia", "${(currentForecast.avgVelocityDays ?: 0.0).toInt()}d", AppColors.Primary))
            currentForecast.aiInfluencedWonRevenue?.takeIf { it > 0.0 }?.let {
                add(Triple("IA \u00b7 receita ganha", formatCurrency(it), violet))
            }
            currentForecast.aiInfluencedProjectedRevenue?.takeIf { it > 0.0 }?.let {
                add(Triple("IA \u00b7 projetada", formatCurrency(it), violet))
            }
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        title = { Text("Estat\u00edsticas") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are laid out two per line: 7 rows give three full pairs and a single last
                // cell, and 12 rows give six pairs.
                rows.chunked(2).forEach { pair ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        pair.forEach { (label, value, color) -> MetricCell(label, value, color) }
                    }
                }
                val error = forecastError
                // The error text shows only while no forecast is present, so a failed load still
                // leaves the base metrics visible.
                if (currentForecast == null && error != null) {
                    Text(error, color = AppColors.TextSecondary, fontSize = 12.sp)
                }
            }
        },
    )
}

/**
 * Label over a value, on a background tinted with [color].
 */
@Composable
fun MetricCell(label: String, value: String, color: Color) {
    // The background is the same color at 10% alpha, which ties each label and value to its tint.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.1f))
            .padding(horizontal = 14.dp, vertical = 8.dp)
    ) {
        Text(label, color = AppColors.TextSecondary, fontSize = 11.sp)
        Text(value, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Single-line name prompt reused for creating and renaming columns and pipelines. The text is
 * seeded from initial when the dialog enters composition. It is passed to onConfirm exactly as
 * typed, with no trimming or emptiness check, so blank names reach the caller.
 */
@Composable
fun NameInputDialog(
    title: String,
    initial: String,
    confirmLabel: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var input by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(input) }) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(title) },
        text = {
            OutlinedTextField(value = input, onValueChange = { input = it }, singleLine = true)
        },
    )
}

/**
 * Fixed 160dp trailing cell of the board row, narrower than the deal columns. Only its top button
 * is clickable; the rest of its height is empty.
 */
@Composable
fun AddColumnButton(onClick: () -> Unit) {
    Column(Modifier.width(160.dp).fillMaxHeight().padding(2.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.Surface.copy(alpha = 0.7f))
                .clickable(onClick = onClick)
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.TextSecondary,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                "Nova coluna",
                color = AppColors.TextSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Dialog for creating a deal inside the column titled [columnTitle].
 */
@Composable
fun NewDealDialog(
    columnTitle: String,
    onDismiss: () -> Unit,
    onCreate: (String, String, DealCustomer?) -> Unit,
) {
    // All three inputs start empty each time the dialog opens. value stays raw text and goes to
    // onCreate unparsed, together with the title.
    var title by remember { mutableStateOf("") }
    var value by remember { mutableStateOf("") }
    var customer by remember { mutableStateOf<DealCustomer?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onCreate(title, value, customer) }) { Text("Criar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(columnTitle) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = title, onValueChange = { title = it }, singleLine = true)
                OutlinedTextField(value = value, onValueChange = { value = it }, singleLine = true)
                // The customer line appears only when the dialog state holds a customer with a
                // name.
                customer?.name?.let { Text(it, color = AppColors.TextSecondary) }
            }
        },
    )
}

/**
 * Owns the board's UI-only state: which overlay is open, the drag state, the column bounds and the
 * board geometry. All data changes go through the view model.
 */
@Composable
fun PipelineScreen(viewModel: PipelineViewModel = viewModel()) {
    // collectAsState turns the view model's flow into Compose state, so each emission recomposes
    // the screen; load runs once when the screen enters composition.
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.load() }
    EventsEffect(viewModel.events)
    val context = LocalContext.current
    // The effect is keyed on the message text, so it reruns whenever that changes. Each non-null
    // value shows one short toast, then the screen asks the view model to clear it.
    LaunchedEffect(state.toastMessage) {
        state.toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.clearToast()
        }
    }
    // These flags decide which overlay is open. Each one is set by a board callback and cleared by
    // that overlay's dismiss or confirm handler, and nothing here stops several being true at
    // once.
    var openDeal by remember { mutableStateOf<Deal?>(null) }
    var addDealColumn by remember { mutableStateOf<PipelineColumn?>(null) }
    var renameColumn by remember { mutableStateOf<PipelineColumn?>(null) }
    var deleteColumn by remember { mutableStateOf<PipelineColumn?>(null) }
    var showNewColumn by remember { mutableStateOf(false) }
    var showNewPipeline by remember { mutableStateOf(false) }
    var showRenamePipeline by remember { mutableStateOf(false) }
    var showDeletePipeline by remember { mutableStateOf(false) }
    var showSort by remember { mutableStateOf(false) }
    var showStats by remember { mutableStateOf(false) }
    var showFilters by remember { mutableStateOf(false) }
    var showBulkMove by remember { mutableStateOf(false) }
    var showBulkDelete by remember { mutableStateOf(false) }
    // dragState and columnBounds are shared by every column and card. Cards write the drag,
    // columns write their window bounds, and the screen reads both to highlight the hovered column
    // and to resolve drops.
    val dragState = remember { DealDragState() }
    val columnBounds = remember { SnapshotStateMap<Long, Rect>() }
    // The board's origin and width come from the LazyRow's own positioning. They are used only by
    // the edge auto-scroll below, which needs the drag x relative to the board.
    var boardOrigin by remember { mutableStateOf(Offset(0f, 0f)) }
    var boardWidth by remember { mutableStateOf(0f) }
    val boardListState = rememberLazyListState()
    val density = LocalDensity.current
    // Recomputed on each composition. It is null when no deal is dragged or when the position
    // falls between or outside the column bounds, and only the matching column draws its drop
    // border.
    val hoveredColumnId = if (dragState.draggedDeal != null) {
        findColumnAt(columnBounds, dragState.position)
    } else {
        null
    }
    // Scroll the board while a dragged card is held near its edges.
    LaunchedEffect(dragState.draggedDeal != null) {
        // The edge band is 48dp converted to pixels; at density 2.0 that is 96px. While the drag x
        // stays within 96px of either side, each pass of about 16ms scrolls 24px toward that side.
        // The loop checks draggedDeal on every pass and stops when it becomes null; because the
        // effect is keyed on that boolean, it starts again on the next drag.
        val edge = with(density) { 48.dp.toPx() }
        while (dragState.draggedDeal != null) {
            val x = dragState.position.x - boardOrigin.x
            when {
                x < edge -> boardListState.scrollBy(-edge / 4)
                x > boardWidth - edge -> boardListState.scrollBy(edge / 4)
            }
            delay(16)
        }
    }
    // Each column is the screen width minus 44dp. On a 360dp screen a column is 316dp, and after
    // the 8dp content padding and the 8dp gap, 28dp of the next column shows at the edge.
    val columnWidth = (LocalConfiguration.current.screenWidthDp - 44).dp
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                PipelineHeader(
                    state,
                    viewModel::selectPipeline,
                    viewModel::setDefaultPipeline,
                    { showNewPipeline = true },
                    { showRenamePipeline = true },
                    viewModel::refresh,
                    { showDeletePipeline = true },
                )
                // weight(1f) gives the search field the width between the pipeline chip and the
                // options button.
                PipelineSearchField(state.searchQuery, viewModel::setSearchQuery, Modifier.weight(1f))
                // The filter dot is on when any tag is chosen or only-mine is set; for example, no
                // tags with only-mine true gives 0 + 1 > 0.
                BoardOptionsButton(
                    state.filterTags.size + (if (state.onlyMine) 1 else 0) > 0,
                    { showSort = true },
                    {
                        showFilters = true
                        // Opening the filters also calls loadTags, so the dialog can show the tags
                        // or a tag error.
                        viewModel.loadTags()
                    },
                    viewModel::enterSelectionMode,
                )
            }
            // The selection bar replaces the summary while selection mode is on. Move and delete
            // open their dialogs only when at least one deal is selected.
            if (state.selectionMode) {
                SelectionBar(
                    state.selectedIds.size,
                    { if (state.selectedIds.isNotEmpty()) showBulkMove = true },
                    { if (state.selectedIds.isNotEmpty()) showBulkDelete = true },
                    viewModel::exitSelectionMode,
                )
            } else {
                SummaryStats(state) { showStats = true }
            }
            // A load error is shown inline only when columns are already on screen.
            val message = state.error?.takeIf { !state.columns.isEmpty() } ?: state.actionError
            if (message != null) {
                Text(
                    message + " Toque para tentar de novo.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AppColors.Surface)
                        .clickable { viewModel.refresh() }
                        .padding(10.dp),
                    color = AppColors.ErrorText,
                    fontSize = 12.sp,
                )
            } else {
                // loaded counts the deals held across all columns. DealCountText decides from
                // loaded and totalDeals whether a count line is needed, and a null result hides
                // it.
                val loaded = state.dealsByColumn.values.sumOf { it.size }
                val countText = DealCountText.showingMessage(loaded, state.totalDeals)
                if (countText != null) {
                    Text(
                        countText,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp),
                        color = AppColors.TextPrimary,
                        fontSize = 11.sp,
                    )
                }
            }
            // The board is drawn only inside StateContainer, which receives a content state built
            // from loading, whether the column list is empty, and the error.
            StateContainer(
                contentStateOf(ContentKind.Default, state.loading, state.columns.isEmpty(), state.error),
                Modifier.fillMaxSize(),
            ) {
                // The board's window position and pixel width are captured each time it is
                // positioned, so the edge auto-scroll stays correct after layout changes.
                LazyRow(
                    modifier = Modifier.fillMaxSize().onGloballyPositioned {
                        boardOrigin = it.positionInWindow()
                        boardWidth = it.size.width.toFloat()
                    },
                    state = boardListState,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Columns are keyed by id, and the index drives canMoveLeft and canMoveRight:
                    // the first of three columns can only move right, the last only left, and a
                    // lone column neither way. When a column leaves composition, by scrolling away
                    // or being deleted, its bounds entry is removed, so findColumnAt cannot match
                    // a stale rectangle.
                    itemsIndexed(state.columns, key = { _, column -> column.id }) { index, column ->
                        DisposableEffect(column.id) { onDispose { columnBounds.remove(column.id) } }
                        // A column missing from dealsByColumn gets an empty list. A drop released
                        // where no column's bounds match calls nothing, so the deal stays where it
                        // was.
                        PipelineColumnView(
                            column = column,
                            deals = state.dealsByColumn[column.id] ?: emptyList(),
                            scrollKey = state.sortBy,
                            width = columnWidth,
                            isDropTarget = hoveredColumnId == column.id,
                            dragState = dragState,
                            canMoveLeft = index > 0,
                            canMoveRight = index < state.columns.lastIndex,
                            onBoundsChanged = { columnBounds[column.id] = it },
                            onDealClick = { openDeal = it },
                            onAddDeal = { addDealColumn = column },
                            onDragStart = { viewModel.onDragStarted(it) },
                            onDrop = { deal, position ->
                                findColumnAt(columnBounds, position)?.let { viewModel.moveDeal(deal, it) }
                            },
                            onRename = { renameColumn = column },
                            onDelete = { deleteColumn = column },
                            onSetType = { viewModel.setColumnType(column, it) },
                            onMoveColumn = { viewModel.moveColumn(column, it) },
                            selectionMode = state.selectionMode,
                            selectedIds = state.selectedIds,
                            onToggleSelected = viewModel::toggleSelected,
                            onSelectAll = { viewModel.selectAllInColumn(column.id) },
                        )
                    }
                    // The add-column cell is a trailing item that never reports bounds, so it
                    // never enters columnBounds and cannot become a drop target.
                    item { AddColumnButton { showNewColumn = true } }
                }
            }
        }
        // openDeal holds the Deal object passed at click time instead of looking it up again in
        // state. BackHandler is composed only while the sheet is shown, and it just closes the
        // sheet.
        val deal = openDeal
        if (deal != null) {
            BackHandler { openDeal = null }
            // Moving or deleting from the sheet closes it after calling the view model; field
            // edits and outcome changes leave it open.
            DealDetailsSheet(
                deal,
                state.columns,
                { openDeal = null },
                { columnId ->
                    viewModel.moveDeal(deal, columnId)
                    openDeal = null
                },
                { field, value -> viewModel.updateDealField(deal, field, value) },
                {
                    viewModel.deleteDeal(deal)
                    openDeal = null
                },
                { won, reason -> viewModel.setDealOutcome(deal, won, reason) },
            )
        }
        // Each dialog clears its own flag before calling the view model, so it closes whatever the
        // action's outcome.
        addDealColumn?.let { column ->
            NewDealDialog(column.title, { addDealColumn = null }) { title, value, customer ->
                addDealColumn = null
                viewModel.createDeal(column, title, value, customer)
            }
        }
        if (showNewColumn) {
            NameInputDialog("Nova coluna", "", "Criar", { showNewColumn = false }) {
                showNewColumn = false
                viewModel.createColumn(it)
            }
        }
        renameColumn?.let { column ->
            NameInputDialog("Renomear coluna", column.title, "Salvar", { renameColumn = null }) {
                renameColumn = null
                viewModel.renameColumn(column, it)
            }
        }
        // Column deletion is confirmed in place. Only the confirm button calls deleteColumn; both
        // dismiss paths just clear deleteColumn.
        deleteColumn?.let { column ->
            AlertDialog(
                onDismissRequest = { deleteColumn = null },
                confirmButton = {
                    TextButton(onClick = {
                        deleteColumn = null
                        viewModel.deleteColumn(column)
                    }) { Text("Excluir", color = AppColors.Danger) }
                },
                dismissButton = { TextButton(onClick = { deleteColumn = null }) { Text("Cancelar") } },
                title = { Text("Excluir coluna \u201c${column.title}\u201d?") },
                text = { Text("Esta a\u00e7\u00e3o n\u00e3o pode ser desfeita.") },
            )
        }
        if (showNewPipeline) {
            NameInputDialog("Novo pipeline", "", "Criar", { showNewPipeline = false }) {
                showNewPipeline = false
                viewModel.createPipeline(it)
            }
        }
        // Rename starts from the current pipeline's name, or from empty text when no pipeline is
        // current.
        if (showRenamePipeline) {
            val name = state.currentPipeline?.name ?: ""
            NameInputDialog("Renomear pipeline", name, "Salvar", { showRenamePipeline = false }) {
                showRenamePipeline = false
                viewModel.renamePipeline(it)
            }
        }
        // The dialog shows only when a pipeline is current, and every pipeline except that id is
        // offered as a move target. When current is null the flag stays set but nothing is drawn.
        if (showDeletePipeline) {
            val current = state.currentPipeline
            if (current != null) {
                val others = state.pipelines.filter { it.id != current.id }
                DeletePipelineDialog(current, others, { showDeletePipeline = false }) { target ->
                    showDeletePipeline = false
                    viewModel.deletePipeline(target)
                }
            }
        }
        if (showStats) {
            StatsDialog(state) { showStats = false }
        }
        // Picking a sort closes the dialog and passes the key to setSortBy. The new sortBy then
        // also becomes every column's scrollKey.
        if (showSort) {
            SortDialog(state.sortBy, { showSort = false }) {
                showSort = false
                viewModel.setSortBy(it)
            }
        }
        // Tag names come from availableTags with null names dropped; retry calls loadTags again.
        if (showFilters) {
            FilterDialog(
                state.onlyMine,
                state.availableTags.mapNotNull { it.name },
                state.tagsError,
                { viewModel.loadTags() },
                state.filterTags,
                { showFilters = false },
            ) { onlyMine, tags ->
                showFilters = false
                viewModel.applyFilters(onlyMine, tags)
            }
        }
        // Bulk move lists every column, including those that already hold selected deals, and
        // sends the chosen column's id to moveSelected.
        if (showBulkMove) {
            AlertDialog(
                onDismissRequest = { showBulkMove = false },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { showBulkMove = false }) { Text("Cancelar") } },
                title = { Text("Mover ${state.selectedIds.size} neg\u00f3cio(s)") },
                text = {
                    Column {
                        state.columns.forEach { column ->
                            TextButton(onClick = {
                                showBulkMove = false
                                viewModel.moveSelected(column.id)
                            }) { Text(column.title) }
                        }
                    }
                },
            )
        }
        // This dialog follows pendingConfirmation in the view-model state rather than a local
        // flag, so it stays on screen until the view model clears that value.
        state.pendingConfirmation?.let { confirmation ->
            AlertDialog(
                onDismissRequest = viewModel::dismissConfirmation,
                confirmButton = {
                    TextButton(onClick = { viewModel.confirm(confirmation) }) { Text("Confirmar") }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.dismissConfirmation() }) { Text("Cancelar") }
                },
                title = { Text("Confirmar a\u00e7\u00e3o") },
                text = { Text(confirmation.mensagem) },
            )
        }
        // The count in the title is read from selectedIds on each composition.
        if (showBulkDelete) {
            AlertDialog(
                onDismissRequest = { showBulkDelete = false },
                confirmButton = {
                    TextButton(onClick = {
                        showBulkDelete = false
                        viewModel.deleteSelected()
                    }) { Text("Excluir", color = AppColors.Danger) }
                },
                dismissButton = { TextButton(onClick = { showBulkDelete = false }) { Text("Cancelar") } },
                title = { Text("Excluir ${state.selectedIds.size} neg\u00f3cio(s)?") },
                text = { Text("Esta a\u00e7\u00e3o n\u00e3o pode ser desfeita.") },
            )
        }
    }
}
