/*
 * Renders one pager page by handing that page's items, the current shortcuts and the flag value to
 * SectionList. It turns SectionList's callbacks into writes on the shared mutable states or calls
 * on the view model. A point stores its offset in accessibleState, and the backdrop sets flagState
 * to false. Shortcut changes go to toggleShortcut and transfers go to removeEntry.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

/**
 * Conteúdo de cada página do pager do menu: a grade com os itens dessa página.
 */
class MenuPagerContent(
    @JvmField val pages: List<List<KeyedItem>>,
    @JvmField val pagerState: MenuState,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val onReorder: (WindowInsets) -> Unit,
    @JvmField val store: MenuViewModel,
    @JvmField val onDrop: () -> Unit,
    @JvmField val menuState: androidx.compose.runtime.MutableState<MenuUiState>,
    @JvmField val flagState: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val accessibleState: androidx.compose.runtime.MutableState<Offset?>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // pageIndex must lie within pages, otherwise the indexing throws.
        val itens = pages[pageIndex]
        SectionList(
            itens = itens,
            shortcuts = menuState.value.shortcuts,
            shake = flagState.value,
            and = pagerState,
            onSelect = onSelect,
            onPoint = { accessibleState.value = it },
            onReorder = onReorder,
            onShortcutChange = store::toggleShortcut,
            onBackdrop = { flagState.value = false },
            onTransfer = store::removeEntry,
            onRelease = onDrop,
        )
    }
}
