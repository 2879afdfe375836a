/*
 * Draws a menu screen whose state lives in MutableState values passed in by the caller, so the
 * screen reads and writes them but does not own them. A root Box stacks a column of title,
 * optional subtitle, paged items and bottom bar, then layers above it, in drawing order, the item
 * sheet, the drag preview, the library dialog and the exit confirmation. drawerOpen links several
 * parts: it stops pager swipes, swaps the bottom bar's library link for a close button and is
 * passed to the sheet as its editing flag. The library's dialog action hides the library and shows
 * the exit confirmation in one step.
 */
package app.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import theme.AppColors
import app.ui.icons.LibraryIcon

@Composable
fun LibraryScreen(
    dragController: DragController,
    contentState: MutableState<MenuUiState>,
    onSelect: (MenuRoute) -> Unit,
    items: List<MenuItem2>,
    drawerOpen: MutableState<Boolean>,
    viewModel: MenuViewModel,
    onDismiss: () -> Unit,
    selectedItem: MutableState<ItemTarget?>,
    libraryOpen: MutableState<Boolean>,
    haptic: HapticFeedback,
    showDialog: MutableState<Boolean>,
    onBack: () -> Unit
) {
    // Children of this Box are drawn in declaration order, so the sheet, drag preview and dialogs
    // declared after the Column appear on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            // TOP BAR
            Text(
                text = "Menu",
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, bottom = 4.dp),
                color = AppColors.title,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )

            // The subtitle uses title and falls back to fallbackTitle; when both are null the Text
            // is left out entirely.
            val subtitle = contentState.value.title ?: contentState.value.fallbackTitle
            if (subtitle != null) {
                Text(
                    subtitle,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 6.dp),
                    color = AppColors.subtitle,
                    fontSize = 11.sp
                )
            }

            // CONTENT: items split into pages of 24; an empty list still shows one page
            val pages = remember(items) {
                // chunked(24) splits, for example, 50 items into pages of 24, 24 and 2; with no
                // items ifEmpty supplies one empty page so the pager still has a count of 1.
                // remember keyed on items recomputes the pages only when the list changes.
                items.chunked(24).ifEmpty { listOf(emptyList()) }
            }
            // The page-count lambda reads pages.size, so the pager follows the recomputed page
            // list.
            val pagerState = rememberPagerState { pages.size }
            // onItemClick only forwards the route to onSelect.
            val onItemClick: (MenuRoute) -> Unit = { route ->
                onSelect(route)
            }

            // Each page composes MenuPagerContent with its page index and the whole page list, not
            // just that page's items.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.navigationBarsPadding(),
                userScrollEnabled = !drawerOpen.value
            ) { page ->
                MenuPagerContent(
                    page,
                    pages,
                    dragController,
                    onSelect,
                    onItemClick,
                    viewModel,
                    onDismiss,
                    contentState,
                    drawerOpen,
                    selectedItem
                )
            }

            // BOTTOM BAR
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dot indicator appears only with two or more pages, one dot per page.
                if (pages.size > 1) {
                    // page indicator
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        repeat(pages.size) { index ->
                            val active = index == pagerState.currentPage
                            // The dot for pagerState.currentPage is larger (8 dp against 6 dp) and
                            // uses the title colour; the rest use the indicator colour.
                            Box(
                                Modifier
                                    .size(if (active) 8.dp else 6.dp)
                                    .clip(CircleShape)
                                    .background(if (active) AppColors.title else AppColors.indicator)
                            )
                        }
                    }
                }

                // The weighted spacer takes the remaining width, pushing the close button or
                // library link to the row's end even when no indicator is shown.
                Spacer(Modifier.weight(1f))

                if (drawerOpen.value) {
                    // Setting drawerOpen to false brings back the library link and re-enables
                    // pager swiping on the next recomposition.
                    Button(onClick = { drawerOpen.value = false }) {
                        Text("Fechar")
                    }
                } else {
                    // Modifier order matters: clip before clickable bounds the press indication to
                    // the circle, and padding after clickable keeps the 6 dp margin inside the
                    // touch area.
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { libraryOpen.value = true }
                            .padding(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            LibraryIcon,
                            contentDescription = "Biblioteca",
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.label
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            "Biblioteca",
                            color = AppColors.label,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }

        // SHEET
        selectedItem.value?.let { item ->
            MenuSheet(
                item = item,
                editing = drawerOpen.value,
                onClose = { selectedItem.value = null },
                onSelect = { route ->
                    selectedItem.value = null
                    onSelect(route)
                },
                onAction = { action ->
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    viewModel.onItemAction(item, action)
                    selectedItem.value = null
                }
            )
        }

        // DRAG PREVIEW
        dragController.target.value?.let { target ->
            val previewSizePx = with(LocalDensity.current) { 34.dp.toPx() }
            // The lambda form of offset defers reading previewOffset to the layout phase; the
            // preview size is converted from 34 dp to pixels for it. zIndex 1 keeps the preview
            // above its siblings and alpha 0.9 leaves it slightly see-through.
            Box(
                Modifier
                    .offset { dragController.previewOffset(previewSizePx) }
                    .zIndex(1f)
                    .graphicsLayer { alpha = 0.9f }
            ) {
                when (target) {
                    is FolderTarget -> {
                        val folder = target.folder
                        // The folder preview is drawn from the folder's name, icon, colour and
                        // contained items.
                        FolderDragPreview(folder.name, folder.icon, folder.color, folder.items)
                    }
                    is ItemTarget -> ItemDragPreview(target.item)
                }
            }
        }

        // LIBRARY
        if (libraryOpen.value) {
            // Each library action closes the library first; picking a route then calls onSelect,
            // and onOpenDialog sets showDialog so the exit confirmation takes the library's place.
            LibraryDialog(
                onLibrarySelected = contentState::selectLibrary,
                onDismiss = { libraryOpen.value = false },
                onSelect = { route ->
                    libraryOpen.value = false
                    onSelect(route)
                },
                onOpenDialog = {
                    libraryOpen.value = false
                    showDialog.value = true
                }
            )
        }

        // DIALOG
        if (showDialog.value) {
            // Confirming closes the dialog and then calls onBack; the dismiss button and an
            // outside dismiss request only close it.
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                        onBack()
                    }) {
                        Text("Sair")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) {
                        Text("Voltar")
                    }
                },
                title = { Text("Sair") },
                text = { Text("Sair?") }
            )
        }
    }
}
