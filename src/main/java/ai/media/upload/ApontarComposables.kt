/*
 * Defines composable lambdas as values: a retry button label, plus an error message and a
 * placeholder that can each be used as a lazy-list item.
 */
package ai.media.upload

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import components.ListItemPlaceholder
import theme.AppColors

/**
 * Typed as RowScope content, so it fits a button's content slot.
 */
internal val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Tentar de novo")
}

internal val loadErrorItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Não consegui carregar os apontamentos desta OP.",
        color = AppColors.ErrorText,
        fontSize = 13.sp,
    )
}

internal val placeholderItem: @Composable LazyItemScope.() -> Unit = {
    ListItemPlaceholder()
}
