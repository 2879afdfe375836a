/*
 * Supplies the label of a text button placed in a row: kind 0 reads as retry, any other kind as
 * reload, and two shared instances cover both.
 */
package app.bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors.TextButtonColor

class DocumentButtons(val kind: Int) {
    @Composable
    fun RowScope.Content() {
        when (kind) {
            0 -> Text("Tentar de novo", color = TextButtonColor)
            else -> Text("Recarregar os documentos", color = TextButtonColor)
        }
    }
    companion object {
        val retryButton = DocumentButtons(0)
        val reloadButton = DocumentButtons(1)
    }
}
