/*
 * Draws the content of a button slot, chosen by kind: fixed Portuguese labels, an icon with a
 * label, or a lone icon. The companion object builds one instance per kind from 0 to 8 once, so
 * callers share those instead of constructing new ones. Kind 8 and any value not listed render
 * "Tentar de novo".
 */
package calrero

import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

class ButtonContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> ItemContent()
            1 -> Text("Cancelar match", color = AppColors.danger)
            2 -> Text("Voltar")
            3 -> Text("OK")
            // The icon here has a null description because the "Aceitar" text next to it labels
            // the button. The icon-only kind 5 carries its own description instead.
            4 -> {
                // Aceitar
                Icon(Icons.Filled.CheckCircle, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("Aceitar")
            }
            5 -> Icon(Icons.Filled.Cancel, "Cancelar match", Modifier.size(18.dp))
            6 -> Text("Aceitar")
            7 -> Text("Cancelar")
            else -> Text("Tentar de novo")
        }
    }

    /**
     * Each value is created once, when the companion is first used.
     */
    companion object {
        val item = ButtonContent(0)
        val cancelMatchLabel = ButtonContent(1)
        val backLabel = ButtonContent(2)
        val okLabel = ButtonContent(3)
        val acceptWithIcon = ButtonContent(4)
        val cancelMatchIcon = ButtonContent(5)
        val acceptLabel = ButtonContent(6)
        val cancelLabel = ButtonContent(7)
        val retryLabel = ButtonContent(8)
    }
}
