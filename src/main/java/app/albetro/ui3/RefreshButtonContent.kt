/*
 * Two composable row contents for buttons that show a small accent-colored spinner instead of an
 * icon while a busy flag is set, followed by a fixed label. Both use the same sizes. Only the
 * flag, the icon source and the label differ.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Conteúdo do botão "Atualizar": spinner enquanto destila, caso
 * contrário o ícone.
 */
internal class RefreshButtonContent(
    private val distilling: Boolean,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Only the leading element swaps. The spacer and label below always render, so the label
        // stays in place while distilling.
        if (distilling) {
            CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                color = AppColors.accent,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                UiIcons.refresh,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
            )
        }
        // The 4.dp spacer separates whichever leading element was drawn from the label.
        Spacer(Modifier.width(4.dp))
        Text("Atualizar", fontSize = 12.sp)
    }
}

/** Conteúdo do botão "Reconstruir": spinner enquanto reconstrói, caso contrário o ícone. */
internal class RefreshButtonContent2(private val rebuilding: Boolean) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Same layout as RefreshButtonContent, driven by rebuilding and taking its icon from
        // WmsWarehouseHelper instead of UiIcons.
        if (rebuilding) {
            CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                color = AppColors.accent,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                WmsWarehouseHelper.refreshIcon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
            )
        }
        Spacer(Modifier.width(4.dp))
        Text("Reconstruir", fontSize = 12.sp)
    }
}
