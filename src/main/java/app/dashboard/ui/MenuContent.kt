/*
 * Builds composable content lambdas for the dashboard's dropdown menu and its pull-to-refresh box,
 * for callers to pass as content slots. menuContent lays out the quick-action entries, a toggle
 * entry and a dismiss entry. Every entry's click first sets the shared locals state to false and
 * then runs that entry's own callback. pullToRefreshContent wraps a full-size LazyColumn whose
 * items come from ChecklistListContent, with its parameters forwarded unchanged.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.A_2
import app.checklist.ui.ChecklistListContent
import app.checklist.ui.ChecklistViewModel
import app.compose.LauncherHolder
import theme.AppColors.DividerColor

/**
 * Dropdown content: one entry per quick action, a divider when there are any,
 * then the toggle entry and the dismiss entry.
 */
fun menuContent(
    items: List<MenuQuickAction>,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onItemSelected: (MenuQuickAction) -> Unit,
    locals: MutableState<Boolean>,
    label: MenuItem,
    expanded: Boolean,
): @Composable ColumnScope.() -> Unit = {
    for (item in items) {
        // Every quick-action entry shows the same icon, because MenuItemIcon receives label rather
        // than anything taken from item. locals is set to false before onItemSelected runs, so the
        // flag is already false inside that callback.
        DropdownMenuItem(
            text = { QuickActionText(item) },
            onClick = {
                locals.value = false
                onItemSelected(item)
            },
            leadingIcon = { MenuItemIcon(label) },
        )
    }
    if (!items.isEmpty()) {
        // With an empty items list, the toggle entry comes first and no divider is drawn above it.
        // The divider between the toggle and dismiss entries is drawn in both cases.
        HorizontalDivider(color = DividerColor)
    }
    DropdownMenuItem(
        text = { ToggleText(expanded) },
        onClick = {
            locals.value = false
            onClick()
        },
        leadingIcon = { ToggleIcon(expanded) },
    )
    HorizontalDivider(color = DividerColor)
    DropdownMenuItem(
        text = { DismissText() },
        onClick = {
            locals.value = false
            onDismiss()
        },
        leadingIcon = { DismissIcon() },
    )
}

/** Content of the pull-to-refresh container: a padded, full-size list. */
fun pullToRefreshContent(
    state: MutableState<*>,
    enabled: Boolean,
    otherState: MutableState<*>,
    launcher: LauncherHolder,
    viewModel: ChecklistViewModel,
    onClick: () -> Unit,
    holder: A_2,
): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = ChecklistListContent(state, enabled, otherState, launcher, viewModel, onClick, holder),
    )
}
