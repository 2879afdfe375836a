/*
 * Defines a functional interface whose composable invoke runs inside a RowScope. It also provides
 * two shared instances that pass the labels "Cancelar" and "Excluir" to b.
 */
package S3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import theme.AppColors
import app.ui.b

public fun interface DialogButtonContent {
    @Composable
    public operator fun RowScope.invoke()

    public companion object {
        @JvmField
        public val CANCEL_BUTTON: DialogButtonContent =
            DialogButtonContent {
                b(
                    text = "Cancelar",
                )
            }

        // Same as CANCEL_BUTTON except for the label and the added AppColors.destructive color.
        @JvmField
        public val DELETE_BUTTON: DialogButtonContent =
            DialogButtonContent {
                b(
                    text = "Excluir",
                    color = AppColors.destructive,
                )
            }
    }
}
