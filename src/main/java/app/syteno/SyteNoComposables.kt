/*
 * Small text pieces for the abandoned-cart section: a bold header, an empty-list message, and the
 * labels for the cancel and save actions. They are extensions on LazyItemScope and RowScope, so
 * they can only be called inside lazy-list items or row content.
 */
package app.syteno

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun LazyItemScope.syteNoHeader() {
    Text(
        "CARRINHOS ABANDONADOS",
        Modifier.padding(top = 8.dp),
        color = AppColors.labelText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
internal fun LazyItemScope.syteNoEmptyMessage() {
    Text(
        "Nenhum carrinho abandonado",
        Modifier.padding(vertical = 8.dp),
        color = AppColors.mutedText,
        fontSize = 13.sp
    )
}

/**
 * Draws just the label; no click handling is attached here.
 */
@Composable
internal fun RowScope.syteNoCancelButton() {
    Text("Cancelar", color = AppColors.labelText)
}

@Composable
internal fun RowScope.syteNoSaveButton() {
    Text("Salvar", fontWeight = FontWeight.Bold)
}
