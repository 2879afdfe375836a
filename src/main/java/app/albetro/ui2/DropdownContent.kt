/*
 * Builds composable lambdas for three reusable pieces: a dropdown menu item picked by an integer
 * kind, a "load more" button for lazy lists, and a settings row that shows a path. Each function
 * only captures its arguments and returns the lambda. The MutableState values are read when that
 * lambda composes, not when the function is called, so later state changes recompose the content.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.conversa.ConversaLambdas
import app.albetro.ui3.ConversaUiState
import app.albetro.settings.SettingsItem
import theme.AppColors
import app.cadences.ui.CadenceComposableRegistry
import app.dashboard.ui.ComposableLambdaCache
import app.notifications.NotificationButtons

/**
 * Dropdown menu content selected by [kind]; each item closes the menu and runs [onClick].
 */
fun dropdownMenuContent(
    kind: Int,
    onClick: () -> Unit,
    expanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        // Every branch sets expanded to false before calling onClick, so the menu closes whatever
        // onClick does next. Kind 1 has no branch of its own and, like any value other than 0, 2,
        // 3 and 4, falls to the else item.
        0 -> DropdownMenuItem(
            text = UiLambdas.menuItemText,
            onClick = { expanded.value = false; onClick() },
            leadingIcon = UiLambdas.menuItemIcon,
        )
        2 -> DropdownMenuItem(
            text = ConversaLambdas.menuItemText,
            onClick = { expanded.value = false; onClick() },
        )
        3 -> DropdownMenuItem(
            text = ComposableLambdaCache.menuItemText,
            onClick = { expanded.value = false; onClick() },
            leadingIcon = ComposableLambdaCache.menuItemIcon,
        )
        4 -> DropdownMenuItem(
            text = CadenceComposableRegistry.menuItemText,
            onClick = { expanded.value = false; onClick() },
            leadingIcon = CadenceComposableRegistry.menuItemIcon,
        )
        else -> DropdownMenuItem(
            text = NotificationButtons.menuItemText,
            onClick = { expanded.value = false; onClick() },
        )
    }
}

/**
 * List item with a full-width button, disabled while [state] is loading.
 */
fun loadMoreItem(
    onLoadMore: () -> Unit,
    state: MutableState<ConversaUiState>,
): @Composable LazyItemScope.() -> Unit = {
    Button(
        onClick = onLoadMore,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 24.dp),
        enabled = !state.value.loading,
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.surface,
            contentColor = AppColors.textPrimary,
        ),
    ) {
        // Reading loading both here and in enabled keeps the label and the disabled state in step:
        // while loading is true the button shows the loading text and ignores taps.
        Text(if (state.value.loading) "Carregando..." else "Carregar mais")
    }
}

/**
 * Settings item showing [current] with the given path as content.
 */
fun pathItem(
    onClick: () -> Unit,
    current: MutableState<String>,
): @Composable (String) -> Unit = { caminho ->
    SettingsItem(current.value, onClick) {
        // The path arrives as the lambda argument on each call, while the first SettingsItem
        // argument is read from current when the row composes.
        Text(caminho)
    }
}
