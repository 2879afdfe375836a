/*
 * Supplies the label content for the update prompt's two text buttons, with shared instances of
 * each kind kept in the companion object.
 */
package app.albetro.update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Conteúdo dos botões de texto do aviso de atualização.
internal class UpdateDialogButtons(private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any kind other than KIND_UPDATE renders the dismiss label.
        when (kind) {
            UpdateDialogButtons.KIND_UPDATE  -> Text("Atualizar")
            else -> Text("Agora não")
        }
    }

    companion object {
        const val KIND_UPDATE    = 0
        const val KIND_LATER = 1
        val updateButton    = UpdateDialogButtons(UpdateDialogButtons.KIND_UPDATE)
        val laterButton = UpdateDialogButtons(UpdateDialogButtons.KIND_LATER)
    }
}
