/*
 * Renders the content of edit dialog buttons and rows as composable lambdas chosen by an integer
 * kind. The companion object creates one instance for each kind from 0 to 7, and each call emits
 * only the element for its kind.
 */
package app.contacts.memory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.ui.CircularProgress
import app.ui.Text

private class EditDialogContent(
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> Text("Ok")
            1 -> Text("Salvar")
            2 -> Text("Cancelar")
            3 -> Text("Cancelar")
            4 -> Text("Cancelar")
            // Loading indicator row
            5 ->
                Box(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                    CircularProgress(modifier = Modifier.size(22.dp))
                }
            6 -> Text("Tentar de novo")
            else -> Text(
                "Canais indisponíveis \u00b7 tentar de novo",
                color = AppColors.warning,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Kinds 2, 3 and 4 draw the same text but are separate instances. Kind 7, like any value
     * outside 0 to 6, falls to the else branch's warning-colored 12sp text.
     */
    companion object {
        val okButton = EditDialogContent(0)
        val saveButton = EditDialogContent(1)
        val cancelButton = EditDialogContent(2)
        val cancelDialogButton = EditDialogContent(3)
        val cancelSheetButton = EditDialogContent(4)
        val itemRow = EditDialogContent(5)
        val retryButton = EditDialogContent(6)
        val unavailableChannelsText = EditDialogContent(7)
    }
}
