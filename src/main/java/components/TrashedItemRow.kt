package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.albetro.feature.settings.TrashedItem
import app.albetro.ui9.CustomFieldsItems
import theme.AppColors

// Written: the rows that TrashedItemsList (ui9) emits, declared nowhere, under the names it calls.

/**
 * One item of the trash: its name, with "Restaurar" and "Excluir permanentemente" where the list hands
 * the action (null for the one a kind of item lacks); deleting for good asks first.
 */
fun TrashedItemRow(item: TrashedItem, onRestore: (() -> Unit)?, onDelete: (() -> Unit)?, composer: C0.p_2, changed: Int) =
    O0.callComposable(composer.real) { TrashedItemRow(item, onRestore, onDelete) }

@Composable
private fun TrashedItemRow(item: TrashedItem, onRestore: (() -> Unit)?, onDelete: (() -> Unit)?) {
    var confirming by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.displayName, color = AppColors.textPrimary, fontSize = 15.sp)
            item.daysRemaining?.let { Text("Restam $it dias", color = AppColors.textMuted, fontSize = 12.sp) }
        }
        onRestore?.let { IconButton(onClick = it) { Icon(Icons.Filled.Restore, "Restaurar", tint = AppColors.primary) } }
        if (onDelete != null) IconButton(onClick = { confirming = true }) { Icon(Icons.Filled.DeleteForever, "Excluir permanentemente", tint = AppColors.danger) }
    }
    if (confirming && onDelete != null) {
        AlertDialog(
            onDismissRequest = { confirming = false },
            title = { Text("Excluir para sempre?") },
            text = { Text(item.displayName) },
            confirmButton = { TextButton(onClick = { confirming = false; onDelete() }) { label(CustomFieldsItems.DELETE_FOREVER_LABEL) } },
            dismissButton = { TextButton(onClick = { confirming = false }) { label(CustomFieldsItems.CANCEL_DELETE_LABEL) } },
        )
    }
}

/** One of CustomFieldsItems' button labels, which take the button's row as a g0.v0. */
@Composable
internal fun RowScope.label(part: CustomFieldsItems) {
    part(object : g0.v0, RowScope by this {}, C0.p_2.of(currentComposer), 0)
}
