/*
 * Holds Portuguese labels for text buttons as RowScope extensions, so they can only be called
 * inside row-scoped content such as a button's. CancelDanger and Confirm colour their text with
 * the theme's Error and Success colours, and the others use the default colour.
 */
package app.ui.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

/** Conteúdo de texto dos botões de texto. */
object TextButtonContent {

    @Composable
    fun RowScope.Close() {
        Text("Fechar")
    }

    @Composable
    fun RowScope.Cancel() {
        Text("Cancelar")
    }

    @Composable
    fun RowScope.CancelDanger() {
        Text("Cancelar", color = AppColors.Error)
    }

    @Composable
    fun RowScope.Retry() {
        Text("Tentar de novo")
    }

    @Composable
    fun RowScope.Confirm() {
        Text("Confirmar", color = AppColors.Success)
    }

    @Composable
    fun RowScope.Save() {
        Text("Salvar")
    }

    @Composable
    fun RowScope.Ok() {
        Text("Ok")
    }
}
