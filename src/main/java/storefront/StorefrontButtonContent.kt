/*
 * Holds the button labels of the storefront screen as one class switched on kind. The companion
 * keeps one shared instance for each kind from 0 to 6. Invoked in a button's RowScope, it emits a
 * single Text.
 */
package storefront

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Rótulos dos botões de texto da tela de lojas, escolhidos por [kind]. */
internal class StorefrontButtonContent(
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
    // Kinds 2, 3 and 5 all read "Cancelar", and kind 1 is tinted with the destructive colour. Kind
    // 6, like any unlisted value, falls through to the smaller 12sp "Copiar" label.
    when (kind) {
        0 -> Text("OK")
        1 -> Text("Excluir", color = AppColors.destructive)
        2 -> Text("Cancelar")
        3 -> Text("Cancelar")
        4 -> Text("Criar")
        5 -> Text("Cancelar")
        else -> Text("Copiar", fontSize = 12.sp)
    }
    }

    companion object {
        val okLabel = StorefrontButtonContent(0)

        val deleteLabel = StorefrontButtonContent(1)

        val cancelLabel = StorefrontButtonContent(2)

        val dismissLabel = StorefrontButtonContent(3)

        val createLabel = StorefrontButtonContent(4)

        val cancelDialogLabel = StorefrontButtonContent(5)

        val copyLabel = StorefrontButtonContent(6)
    }
}
