/*
 * Builds two Compose pieces for the menu screen: a dropdown body listing quick actions followed by
 * a toggle entry and an extra-action entry, and a full-size lazy list whose rows come from
 * menuListItems. Every dropdown entry sets the shared state flag to false before calling its
 * callback, so the menu closes before the action runs.
 */
package app.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menulist.MenuListState
import app.menulist.menuListItems
import theme.AppColors
import g.h_2

// Content of a menu item's dropdown: one entry per quick action, then the toggle and extra entries.
@Composable
fun ColumnScope.MenuDropdownContent(
    items: List<MenuQuickAction>,
    menuItem: MenuItem,
    state: MutableState<Boolean>,
    toggled: Boolean,
    onSelect: (MenuQuickAction) -> Unit,
    onToggle: () -> Unit,
    onExtraAction: () -> Unit,
) {
    // Quick actions appear in list order, and every one shows the parent item's icon and tint
    // rather than an icon of its own.
    for (action in items) {
        DropdownMenuItem(
            text = { QuickActionText(action) },
            onClick = {
                state.value = false
                onSelect(action)
            },
            leadingIcon = { Icon(menuItem.icon, contentDescription = null, tint = menuItem.color) },
        )
    }
    // The divider is drawn only when at least one quick action was drawn, so an empty list leaves
    // no divider above the toggle.
    if (items.isNotEmpty()) {
        HorizontalDivider(color = AppColors.divider)
    }
    // The toggle entry is always present; toggled only picks its text and icon here, and changing
    // the value is left to onToggle.
    DropdownMenuItem(
        text = { ToggleText(toggled) },
        onClick = {
            state.value = false
            onToggle()
        },
        leadingIcon = { ToggleIcon(toggled) },
    )
    // This divider is unconditional, so the extra-action entry is always set apart from the
    // toggle.
    HorizontalDivider(color = AppColors.divider)
    DropdownMenuItem(
        text = { ExtraActionText() },
        onClick = {
            state.value = false
            onExtraAction()
        },
        leadingIcon = { ExtraActionIcon() },
    )
}

// Content of the pull-to-refresh container: a padded, spaced list filling the screen.
@Composable
fun BoxScope.MenuListContent(
    state: MutableState<Boolean>,
    toggled: Boolean,
    editState: MutableState<Boolean>,
    launcher: h_2,
    listState: MenuListState,
    onRefresh: () -> Unit,
    currentValue: () -> Any?,
) {
    // Gives 16 dp of padding on every side and 14 dp of space between rows.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Every argument is passed through unchanged, so the rows depend only on what
        // menuListItems does with them.
        menuListItems(state, toggled, editState, launcher, listState, onRefresh, currentValue)
    }
}
