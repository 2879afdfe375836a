/*
 * Builds the home menu screen: a four-column grid of app tiles and folders, a folder overlay, a
 * searchable library for adding apps, and a logout confirmation. MenuRoute collects the view
 * model's state and entries, drops hidden or inaccessible paths, applies per-path label, icon and
 * colour overrides, and hands the result to MenuGrid. A long press switches the screen into an
 * edit mode where tiles carry a remove badge and a drag modifier. One DragState is shared by every
 * grid tile, which reports its root bounds into it, and by a LaunchedEffect that calls moveEntry
 * whenever the drag target changes. The icon style chosen in uiState.iconPack reaches every
 * AppIcon through LocalIconStyle.
 */
package app.dashboard.ui

import app.viewmodel.SessionKey
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import editing.RemoveBadge
import editing.jiggleRotation
import editing.reorderDrag
import app.albetro.auth.SessionManager as SessionStore
import app.menu.MenuQuickAction
import theme.AppColors
import kotlin.math.roundToInt

/** Icon style selected for the current session ("outline", "clay", "neon", ...). */
val LocalIconStyle = staticCompositionLocalOf { "default" }

/**
 * Full-screen overlay for one open folder, with a dimmed backdrop behind it. In edit mode its
 * icons can be dragged, and releasing one outside the panel's bounds passes that app to onMoveOut.
 */
@Composable
fun FolderOverlay(
    folder: Folder,
    editing: Boolean,
    onDismiss: () -> Unit,
    onOpenApp: (MenuApp) -> Unit,
    onMoveOut: (MenuApp) -> Unit
) {
    // The overlay has its own DragState, separate from the one MenuRoute gives the home grid, so
    // bounds recorded for folder icons are kept apart from the grid's entries.
    val dragState = remember { DragState() }
    val haptic = LocalHapticFeedback.current
    // Set by onGloballyPositioned on the panel Column after its 24dp outer padding but before the
    // clip and inner padding. It therefore covers the whole rounded card, including its 20dp inner
    // padding, but not the 24dp margin around it.
    var panelBounds by remember { mutableStateOf(Rect.Zero) }
    // Dropping an icon outside the panel takes it out of the folder
    val onDragEnd: () -> Unit = {
        val dragged = dragState.dragged.value
        if (dragged is AppEntry && !panelBounds.contains(dragState.pointer.value)) {
            // Only AppEntry drags can leave the folder; a drop that ends inside the panel does
            // nothing here.
            onMoveOut(dragged.app)
        }
    }

    // The backdrop fills the screen, and a tap anywhere on it closes the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.35f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        // The clickable with no indication and an empty handler takes taps that land on the panel,
        // so they never reach the backdrop's onDismiss.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .onGloballyPositioned { panelBounds = it.boundsInRoot() }
                .clip(RoundedCornerShape(28.dp))
                .background(AppColors.Background)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                folder.name,
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The hint appears only in edit mode, because only then is a drag modifier attached to
            // the icons.
            if (editing) {
                Text(
                    "Arraste um \u00edcone pra fora pra tirar da pasta",
                    modifier = Modifier.padding(top = 2.dp),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp
                )
            }
            Spacer(Modifier.size(16.dp))
            // Apps are laid out four per row; for example, 9 apps give rows of 4, 4 and 1, and the
            // short last row is centred by the Column's horizontal alignment.
            folder.items.chunked(4).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    row.forEach { app ->
                        val entry = AppEntry(app)
                        // While this icon is the dragged one it is drawn with alpha 0 below, so
                        // only the floating copy is visible, but its slot stays in the layout.
                        val isDragged = dragState.draggedKey == app.iconId
                        val rotation = jiggleRotation(editing)
                        // Outside edit mode no drag modifier is attached. The third argument is an
                        // empty lambda here, where MenuGrid passes onEntryAction, and the last two
                        // are the overlay's onDragEnd and a long-press haptic.
                        val dragModifier = if (editing) {
                            reorderDrag(
                                entry,
                                dragState,
                                {},
                                onDragEnd,
                                { haptic.performHapticFeedback(HapticFeedbackType.LongPress) }
                            )
                        } else {
                            Modifier
                        }
                        // Each icon records its root bounds in dragState under app.iconId, and it
                        // does so again every time it is repositioned.
                        Box(
                            Modifier
                                .onGloballyPositioned { dragState.updateBounds(app.iconId, it.boundsInRoot()) }
                                .then(dragModifier)
                                .graphicsLayer {
                                    rotationZ = rotation
                                    // Hiding the icon with alpha keeps its space, so the other
                                    // icons do not move while it is lifted.
                                    alpha = if (isDragged) 0f else 1f
                                }
                        ) {
                            // In edit mode only the bare content is drawn, with no click handlers,
                            // so a tap cannot open the app during reordering. Otherwise AppTile
                            // opens the app and has its long-press menu turned off.
                            if (editing) {
                                AppTileContent(app, Modifier.padding(4.dp))
                            } else {
                                AppTile(app, onClick = { onOpenApp(app) }, longPressMenu = false)
                            }
                        }
                    }
                }
                Spacer(Modifier.size(12.dp))
            }
        }
        // The floating copy is the last child of the backdrop Box and has zIndex 1, so it is drawn
        // above the panel while it follows the pointer.
        val dragged = dragState.dragged.value
        if (dragged != null) {
            if (dragged is AppEntry) {
                // The 34dp offset is converted to pixels once with the current density, so it can
                // be subtracted from the pointer position, which is in pixels.
                val halfSize = with(LocalDensity.current) { 34.dp.toPx() }
                Box(
                    Modifier
                        .offset {
                            // The pointer is read inside the offset lambda, during placement, so
                            // the copy can follow each move without recomposing the overlay.
                            val pointer = dragState.pointer.value
                            IntOffset(
                                (pointer.x - halfSize).roundToInt(),
                                (pointer.y - halfSize).roundToInt()
                            )
                        }
                        .zIndex(1f)
                        .graphicsLayer {
                            // graphicsLayer scales around the layer's centre by default, so the
                            // 1.15 enlargement grows the copy evenly on all sides.
                            scaleX = 1.15f
                            scaleY = 1.15f
                        }
                ) {
                    val app = dragged.app
                    // Only the icon is drawn for the lifted copy, without the label that
                    // AppTileContent would add.
                    AppIcon(app.color, app.icon, app.label, app.path)
                }
            }
        }
    }
}

/** Small 3x3 preview of the apps inside a folder. */
@Composable
fun FolderPreview(apps: List<MenuApp>) {
    // The 60dp box and the 13.5dp corner radius match AppIcon, so a folder takes up the same
    // footprint in the grid as an app.
    val shape = RoundedCornerShape(13.5.dp)
    Box(
        Modifier
            .size(60.dp)
            .shadow(2.dp, shape)
            .clip(shape)
            .background(AppColors.FolderSurface),
        contentAlignment = Alignment.Center
    ) {
        // Three 14dp cells with two 3dp gaps span 48dp, which leaves 6dp on each side inside the
        // 60dp box.
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            for (row in 0 until 3) {
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                    for (col in 0 until 3) {
                        // Cells are filled row by row; for example, row 1, column 2 gives index 5.
                        // Apps beyond the ninth are never drawn.
                        val index = row * 3 + col
                        if (index < apps.size) {
                            val app = apps[index]
                            Box(
                                Modifier
                                    .size(14.dp)
                                    .clip(RoundedCornerShape(3.5.dp))
                                    .background(app.color),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    app.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(8.dp),
                                    tint = Color.White
                                )
                            }
                        } else {
                            // An empty cell keeps its 14dp slot, so a folder with fewer than nine
                            // apps still shows them in the same positions.
                            Spacer(Modifier.size(14.dp))
                        }
                    }
                }
            }
        }
    }
}

/** Draws an app icon in the style provided by [LocalIconStyle]. */
@Composable
fun AppIcon(color: Color, icon: ImageVector, label: String, path: String) {
    // Shared by every branch that draws its own box. The expressive, aurora and vivo styles hand
    // off to other composables.
    val shape = RoundedCornerShape(13.5.dp)
    val iconSize = 30.dp
    // Any style name not matched below, including the provider's "default", takes the else branch.
    when (LocalIconStyle.current) {
        "expressive" -> ExpressiveAppIcon(color, icon, label)
        "aurora" -> AuroraAppIcon(color, icon, label)
        "outline" -> Box(
            Modifier
                .size(60.dp)
                .clip(shape)
                .border(2.dp, color, shape),
            contentAlignment = Alignment.Center
        ) {
            // Outline style: no fill, only a 2dp border, and the glyph is tinted in the app
            // colour.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = color)
        }
        "clay" -> Box(
            Modifier
                .size(60.dp)
                .shadow(4.dp, shape)
                .clip(shape)
                .background(color)
                .background(
                    Brush.verticalGradient(
                        0f to Color.White.copy(alpha = 0.28f),
                        1f to Color.Black.copy(alpha = 0.12f)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Clay style: solid app colour with a top-to-bottom overlay that runs from white at
            // 28% alpha to black at 12% alpha, and the glyph is drawn in white.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = Color.White)
        }
        "neon" -> Box(
            Modifier
                .size(60.dp)
                .shadow(4.dp, shape)
                .clip(shape)
                .background(lerp(color, Color.Black, 0.82f))
                .border(1.dp, color.copy(alpha = 0.55f), shape),
            contentAlignment = Alignment.Center
        ) {
            // Neon style: the fill is the app colour mixed 82% of the way toward black, with a
            // 55%-alpha border in the app colour and a full-colour glyph.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = color)
        }
        "vivo" -> VivoAppIcon(color, icon, label, path)
        "glass" -> Box(
            Modifier
                .size(60.dp)
                .shadow(2.dp, shape)
                .clip(shape)
                .background(color.copy(alpha = 0.22f))
                .border(1.dp, color.copy(alpha = 0.4f), shape),
            contentAlignment = Alignment.Center
        ) {
            // Glass style: the app colour appears at 22% alpha for the fill and 40% alpha for the
            // 1dp border.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = color)
        }
        "solid" -> Box(
            Modifier
                .size(60.dp)
                .shadow(3.dp, shape)
                .clip(shape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            // Solid style: a plain app-colour fill with a white glyph and a 3dp shadow.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = Color.White)
        }
        "hierarchical" -> Box(
            Modifier
                .size(60.dp)
                .shadow(2.dp, shape)
                .clip(shape)
                .background(color.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center
        ) {
            // Hierarchical style: a faint 16%-alpha tint of the app colour, with the glyph drawn
            // in full colour.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = color)
        }
        else -> Box(
            Modifier
                .size(60.dp)
                .shadow(3.dp, shape)
                .clip(shape)
                .background(Brush.linearGradient(listOf(lerp(color, Color.White, 0.22f), color)))
                .background(
                    Brush.verticalGradient(
                        0f to Color.White.copy(alpha = 0.18f),
                        0.5f to Color.Transparent
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Default style: a diagonal gradient from the app colour lightened 22% toward white
            // into the colour itself, topped by a white sheen at 18% alpha that fades out by the
            // middle.
            Icon(icon, contentDescription = label, modifier = Modifier.size(iconSize), tint = Color.White)
        }
    }
}

/**
 * Icon above a single-line label that is held to 72dp and ends in an ellipsis when it is too long.
 * Callers' modifiers, such as click handlers or padding, apply to the whole column.
 */
@Composable
fun AppTileContent(app: MenuApp, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AppIcon(app.color, app.icon, app.label, app.path)
        Text(
            app.label,
            modifier = Modifier
                .padding(top = 6.dp)
                .width(72.dp),
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Full-screen picker listing every registry app that isAvailable accepts, filtered by a search
 * box; picking an app reports it and then closes the panel.
 */
@Composable
fun LibraryPanel(
    isAvailable: (String) -> Boolean,
    onClose: () -> Unit,
    onPick: (MenuApp) -> Unit,
    onDone: () -> Unit
) {
    var query by remember { mutableStateOf("") }
    // The list is recomputed only when query changes, and isAvailable is evaluated at that moment.
    // A blank query, spaces included, keeps every available app. Otherwise labels are matched
    // case-insensitively as substrings, so "ped" matches "Pedidos".
    val apps = remember(query) {
        NavRegistry.groups
            .flatMap { it.items }
            .filter { isAvailable(it.path) }
            .filter { query.isBlank() || it.label.contains(query, ignoreCase = true) }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.Background)
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 12.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Biblioteca",
                    color = AppColors.TextPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // The weighted spacer pushes the close button to the end of the header row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = AppColors.TextPrimary)
                }
            }
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Buscar") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            // The grid has four fixed columns, like the home grid, and navigationBarsPadding keeps
            // its last row above the system navigation bar.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.navigationBarsPadding(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // onPick runs before onDone, so each pick adds one app and then closes the panel.
                items(apps) { app ->
                    AppTile(
                        app,
                        onClick = {
                            onPick(app)
                            onDone()
                        },
                        longPressMenu = false
                    )
                }
            }
        }
    }
}

/**
 * Screen entry point that holds the edit mode, the drag state and which folder, library or dialog
 * is shown, and wires the view model's actions into the grid.
 */
@Composable
fun MenuRoute(
    onOpen: (String) -> Unit,
    onLogout: () -> Unit,
    viewModel: MenuViewModel = viewModel()
) {
    val uiState by viewModel.state.collectAsState()
    val entries by viewModel.entries.collectAsState()
    // Keyed on Unit, load runs once when the route enters composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    var editing by remember { mutableStateOf(false) }
    val dragState = remember { DragState() }
    val haptic = LocalHapticFeedback.current

    // The back handler is enabled only in edit mode, where back leaves edit mode instead of
    // leaving the screen.
    BackHandler(enabled = editing) { editing = false }

    // The effect restarts whenever the target key or the dragged key changes. Each time the
    // pointer settles on a new target, the dragged entry is moved there, so the order changes
    // while the drag is still going on.
    LaunchedEffect(dragState.targetKey.value, dragState.draggedKey) {
        val target = dragState.targetKey.value ?: return@LaunchedEffect
        val dragged = dragState.draggedKey ?: return@LaunchedEffect
        // Hovering over the dragged entry's own key is ignored, so it is not moved onto itself.
        if (target != dragged) {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            viewModel.moveEntry(dragged, target)
            editing = true
        }
    }
    // The whole DragState is handed to the view model when a drag ends.
    val onDragEnd: () -> Unit = { viewModel.finishDrag(dragState) }

    // A path listed in ocultos is never shown. Until the state is loaded every other path is
    // shown. After loading, a managed path is shown only if it is also accessible; for example, a
    // path that is managed but not accessible appears before load and then disappears.
    fun isMenuPathVisible(path: String): Boolean =
        !uiState.ocultos.contains(path) &&
            (!uiState.loaded ||
                !uiState.managedPaths.contains(path) ||
                uiState.accessiblePaths.contains(path))

    // Applies the label, icon and colour configured for the app's path, if any
    fun withVisuals(app: MenuApp): MenuApp {
        // With no override for the path, the app is returned unchanged. Any override field that is
        // null, or that iconForName or parseColor yields as null, keeps the app's own value.
        val dto = uiState.visuals[app.path] ?: return app
        val label = dto.label ?: app.label
        val icon = iconForName(dto.androidIcon) ?: app.icon
        val color = parseColor(dto.colorHex)
        return app.copy(title = label, icon = icon, color = color ?: app.color)
    }

    // Only top-level AppEntry paths count as pinned; apps inside folders are not included.
    val pinnedPaths = remember(entries) {
        entries.filterIsInstance<AppEntry>().map { it.app.path }.toSet()
    }

    // pinnedPaths comes from entries, so the keys on uiState and entries also cover it.
    val visibleEntries = remember(uiState, entries) {
        entries.mapNotNull { entry ->
            when (entry) {
                is AppEntry -> if (isMenuPathVisible(entry.app.path)) AppEntry(withVisuals(entry.app)) else null
                is Folder -> {
                    // When the folder's name has hub tabs, those tabs that are not pinned at the
                    // top level replace its items, and they skip the visibility filter and the
                    // overrides. If no tabs remain, the folder falls back to its own items,
                    // filtered and restyled; a folder left with no items is dropped.
                    val tabs = uiState.hubTabsByGroup[entry.name]?.filter { !pinnedPaths.contains(it.path) }
                    if (tabs != null && tabs.isNotEmpty()) {
                        entry.copy(items = tabs.map { it.fromHubTab() })
                    } else {
                        val apps = entry.items
                            .filter { isMenuPathVisible(it.path) }
                            .map { withVisuals(it) }
                        if (apps.isEmpty()) null else entry.copy(items = apps)
                    }
                }
            }
        }
    }

    // Holds the folder that was tapped. The overlay below looks it up again by key in
    // visibleEntries, so it closes if that folder disappears.
    var openFolder by remember { mutableStateOf<Folder?>(null) }
    var showLibrary by remember { mutableStateOf(false) }
    var showLogoutConfirm by remember { mutableStateOf(false) }

    val session by SessionStore.state.collectAsState()
    // The key is null while logged out or when there is no user, and a missing organizationId
    // becomes 0.
    val sessionKey = if (session.loggedIn) {
        session.user?.let { SessionKey(it.id, it.organizationId ?: 0) }
    } else {
        null
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer is added when the effect starts and removed on dispose, and the effect runs
    // again whenever iconPack, sessionKey or the lifecycle changes.
    DisposableEffect(uiState.iconPack, sessionKey, lifecycle) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Everything inside, including the folder overlay and the library, reads iconPack as its icon
    // style.
    CompositionLocalProvider(LocalIconStyle provides uiState.iconPack) {
        Box(
            Modifier
                .fillMaxSize()
                .background(AppColors.Background)
        ) {
            Column(Modifier.fillMaxSize()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 12.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.weight(1f))
                    // In edit mode the header shows add and done buttons; otherwise it shows only
                    // the logout button.
                    if (editing) {
                        IconButton(onClick = { showLibrary = true }) {
                            Icon(Icons.Default.Add, contentDescription = null, tint = AppColors.TextPrimary)
                        }
                        IconButton(onClick = { editing = false }) {
                            Icon(Icons.Default.Check, contentDescription = null, tint = AppColors.TextPrimary)
                        }
                    } else {
                        IconButton(onClick = { showLogoutConfirm = true }) {
                            Icon(Icons.Default.ExitToApp, contentDescription = null, tint = AppColors.TextPrimary)
                        }
                    }
                }
                // onOpenApp only acts on app entries, and onEntryAction only opens folders.
                // MenuGrid also hands onEntryAction to the drag modifier, so that path stays wired
                // in edit mode.
                MenuGrid(
                    entries = visibleEntries,
                    pinnedPaths = pinnedPaths,
                    editing = editing,
                    dragState = dragState,
                    onOpenApp = { entry -> if (entry is AppEntry) onOpen(entry.app.path) },
                    onEntryAction = { entry -> if (entry is Folder) openFolder = entry },
                    onQuickAction = onOpen,
                    onTogglePin = { entry -> viewModel.togglePin(entry) },
                    onEditMode = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        editing = true
                    },
                    onRemove = { entry -> viewModel.remove(entry) },
                    onDragEnd = onDragEnd
                )
            }
            // Holds the Folder tapped, and shows its current value from visibleEntries, so later
            // changes reach an overlay that is already open.
            openFolder?.let { opened -> visibleEntries.firstOrNull { it.key == opened.key } as? Folder }?.let { folder ->
                FolderOverlay(
                    folder = folder,
                    editing = editing,
                    onDismiss = { openFolder = null },
                    onOpenApp = { onOpen(it.path) },
                    onMoveOut = { viewModel.moveOutOfFolder(folder, it) }
                )
            }
            // The library offers only apps that would be visible and are not already pinned at the
            // top level.
            if (showLibrary) {
                LibraryPanel(
                    isAvailable = { isMenuPathVisible(it) && !pinnedPaths.contains(it) },
                    onClose = { showLibrary = false },
                    onPick = { viewModel.add(it) },
                    onDone = { showLibrary = false }
                )
            }
            // Confirming closes the dialog before onLogout runs; dismissing or cancelling only
            // closes it.
            if (showLogoutConfirm) {
                AlertDialog(
                    onDismissRequest = { showLogoutConfirm = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showLogoutConfirm = false
                            onLogout()
                        }) { Text("Sair") }
                    },
                    dismissButton = {
                        TextButton(onClick = { showLogoutConfirm = false }) { Text("Cancelar") }
                    },
                    text = { Text("Sair da conta?") }
                )
            }
        }
    }
}

/**
 * Folder cell with a preview and a name. Outside edit mode a tap calls onClick and a long press
 * opens a menu whose one item enters edit mode; in edit mode it shows a remove badge instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FolderTile(
    folder: Folder,
    editing: Boolean,
    onClick: () -> Unit,
    onEditMode: () -> Unit,
    onRemove: () -> Unit
) {
    var menuOpen by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    Box {
        // Both branches apply 4dp of padding, so the tile keeps the same size when the screen
        // enters or leaves edit mode.
        val tileModifier = if (editing) {
            Modifier.padding(4.dp)
        } else {
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .combinedClickable(
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        menuOpen = true
                    },
                    onClick = onClick
                )
                .padding(4.dp)
        }
        Column(tileModifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // The preview shows folder.items as given, which in MenuRoute are already filtered and
            // restyled.
            FolderPreview(folder.items)
            Text(
                folder.name,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(72.dp),
                color = AppColors.TextPrimary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (editing) {
            RemoveBadge(Modifier.align(Alignment.TopStart), onRemove)
        }
        // menuOpen is set only by the long-press handler, which is attached only outside edit
        // mode.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            DropdownMenuItem(
                text = { Text("Editar") },
                onClick = {
                    menuOpen = false
                    onEditMode()
                }
            )
        }
    }
}

/**
 * App cell that opens on tap and, when longPressMenu is true, opens a long-press menu with the
 * app's quick actions, a pin toggle and an edit-mode item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppTile(
    app: MenuApp,
    onClick: () -> Unit,
    isPinned: Boolean = false,
    editing: Boolean = false,
    onQuickAction: (String) -> Unit = {},
    onTogglePin: () -> Unit = {},
    onEditMode: () -> Unit = {},
    onRemove: () -> Unit = {},
    longPressMenu: Boolean = true
) {
    var menuOpen by remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    // The quick actions are picked by iconId and recomputed only when it changes. Any other iconId
    // gets an empty list, so its menu shows just the pin and edit items.
    val quickActions = remember(app.iconId) {
        when (app.iconId) {
            "dashboard" -> listOf(
                MenuQuickAction("qa-pipeline", "Pipeline", "/pipeline"),
                MenuQuickAction("qa-pedidos", "Pedidos", "/ecommerce/pedidos")
            )
            "marketing" -> listOf(
                MenuQuickAction("qa-templates", "Templates", "/templates"),
                MenuQuickAction("qa-cadencias", "Cad\u00eancias", "/cadencias"),
                MenuQuickAction("qa-instagram", "Instagram", "/marketing/instagram")
            )
            "pedidos" -> listOf(
                MenuQuickAction("qa-brivotra", "Pick & Pack", "/ecommerce/brivotra"),
                MenuQuickAction("qa-devolucoes", "Devolu\u00e7\u00f5es", "/ecommerce/devolucoes"),
                MenuQuickAction("qa-expedicao", "Expedi\u00e7\u00e3o", "/ecommerce/expedicao")
            )
            "contatos" -> listOf(MenuQuickAction("qa-prospect", "Prospec\u00e7\u00e3o", "/prospecting"))
            "pipeline" -> listOf(MenuQuickAction("qa-forecast", "Forecast", "/forecast"))
            "instagram" -> listOf(
                MenuQuickAction("qa-ig-analytics", "Analytics", "/marketing/instagram?tab=analytics"),
                MenuQuickAction("qa-ig-schedule", "Agendar post", "/marketing/instagram?tab=scheduler")
            )
            "automacoes" -> listOf(MenuQuickAction("qa-growth", "Growth Tools", "/automations?tab=growth"))
            "notificacoes" -> listOf(
                MenuQuickAction("qa-notif-config", "Configurar sons", "/settings/notifications")
            )
            "configuracoes" -> listOf(
                MenuQuickAction("qa-equipe", "Equipe", "/team"),
                MenuQuickAction("qa-tags", "Tags", "/tags"),
                MenuQuickAction("qa-billing", "Plano e cobran\u00e7a", "/billing")
            )
            else -> emptyList()
        }
    }

    Box {
        // As in FolderTile, edit mode keeps only the 4dp padding and drops every click handler.
        val tileModifier = if (editing) {
            Modifier.padding(4.dp)
        } else {
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .combinedClickable(
                    onLongClick = if (!longPressMenu) {
                        // A null long-click handler leaves combinedClickable with only the tap,
                        // which is how the library and folder views turn off the menu.
                        null
                    } else {
                        {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            menuOpen = true
                        }
                    },
                    onClick = onClick
                )
                .padding(4.dp)
        }
        // The tile modifier wraps both the icon and the label, so either one responds to taps.
        AppTileContent(app, tileModifier)
        if (editing) {
            RemoveBadge(Modifier.align(Alignment.TopStart), onRemove)
        }
        // Every menu item closes the menu before it calls its callback; the quick actions come
        // first and pass their path to onQuickAction.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            quickActions.forEach { action ->
                DropdownMenuItem(
                    text = { Text(action.title) },
                    onClick = {
                        menuOpen = false
                        onQuickAction(action.path)
                    }
                )
            }
            // The label follows isPinned, which defaults to false for callers that do not pass it.
            DropdownMenuItem(
                text = { Text(if (isPinned) "Remover da tela" else "Adicionar \u00e0 tela") },
                onClick = {
                    menuOpen = false
                    onTogglePin()
                }
            )
            DropdownMenuItem(
                text = { Text("Editar tela") },
                onClick = {
                    menuOpen = false
                    onEditMode()
                }
            )
        }
    }
}

/**
 * Lays out entries four per row in a Column with no scroll modifier, so every entry is composed at
 * once. In edit mode each cell gets a drag modifier, is lifted by hiding its original and is
 * enlarged while it is the drop target.
 */
@Composable
fun MenuGrid(
    entries: List<MenuEntry>,
    pinnedPaths: Set<String>,
    editing: Boolean,
    dragState: DragState,
    onOpenApp: (MenuEntry) -> Unit,
    onEntryAction: (MenuEntry) -> Unit,
    onQuickAction: (String) -> Unit,
    onTogglePin: (MenuEntry) -> Unit,
    onEditMode: () -> Unit,
    onRemove: (MenuEntry) -> Unit,
    onDragEnd: () -> Unit
) {
    val haptic = LocalHapticFeedback.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Entries are split into rows of four; for example, 10 entries give rows of 4, 4 and 2.
        entries.chunked(4).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { entry ->
                    val isDragged = dragState.draggedKey == entry.key
                    // The target highlight applies only in edit mode, and it scales the cell to
                    // 1.1 in the graphics layer below.
                    val isTarget = editing && dragState.targetKey.value == entry.key
                    val rotation = jiggleRotation(editing)
                    // Here the third argument to reorderDrag calls onEntryAction with the entry,
                    // unlike the empty lambda used in the folder overlay.
                    val dragModifier = if (editing) {
                        reorderDrag(
                            entry,
                            dragState,
                            { onEntryAction(entry) },
                            onDragEnd,
                            { haptic.performHapticFeedback(HapticFeedbackType.LongPress) }
                        )
                    } else {
                        Modifier
                    }
                    // Each cell takes an equal weight and records its root bounds under entry.key,
                    // the same key that is compared with draggedKey and targetKey.
                    Box(
                        Modifier
                            .weight(1f)
                            .onGloballyPositioned { dragState.updateBounds(entry.key, it.boundsInRoot()) }
                            .then(dragModifier)
                            .graphicsLayer {
                                rotationZ = rotation
                                val scale = if (isTarget) 1.1f else 1f
                                scaleX = scale
                                scaleY = scale
                                // The dragged cell is hidden but keeps its slot, so the row does
                                // not reflow.
                                alpha = if (isDragged) 0f else 1f
                            },
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // App entries get the full AppTile, with the pin state taken from
                        // pinnedPaths; folders get FolderTile, whose tap opens the overlay through
                        // onEntryAction.
                        when (entry) {
                            is AppEntry -> AppTile(
                                entry.app,
                                onClick = { onOpenApp(entry) },
                                isPinned = pinnedPaths.contains(entry.app.path),
                                editing = editing,
                                onQuickAction = onQuickAction,
                                onTogglePin = { onTogglePin(entry) },
                                onEditMode = onEditMode,
                                onRemove = { onRemove(entry) }
                            )
                            is Folder -> FolderTile(
                                entry,
                                editing,
                                onClick = { onEntryAction(entry) },
                                onEditMode = onEditMode,
                                onRemove = { onRemove(entry) }
                            )
                        }
                    }
                }
                // Fill the rest of a short row so the cells keep their width
                repeat(4 - row.size) {
                    // Each missing cell becomes a weight-1 spacer; for example, a row of 2 gets 2
                    // spacers, so every cell stays a quarter of the width.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
