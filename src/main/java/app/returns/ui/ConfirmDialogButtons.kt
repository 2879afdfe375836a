package app.returns.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** Conteúdo dos botões dos diálogos (Confirmar/Cancelar/Ok etc.). */
internal object ConfirmDialogButtons {
    /** Confirmar (cor AppColors.confirmAction). */
    val confirmButton: @Composable RowScope.() -> Unit = {
        Text("Confirmar", color = AppColors.confirmAction)
    }

    /** Cancelar (cor padrão). */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /** Cancelar (cor AppColors.cancelAction). */
    val cancelButtonStyled: @Composable RowScope.() -> Unit = {
        Text("Cancelar", color = AppColors.cancelAction)
    }

    /** "Concluir inspeção" (texto branco). */
    val concludeInspectionButton: @Composable RowScope.() -> Unit = {
        Text("Concluir inspeção", color = Color.White)
    }

    /** OK. */
    val okButton: @Composable RowScope.() -> Unit = {
        Text("Ok")
    }

    /** OK. */
    val okAltButton: @Composable RowScope.() -> Unit = {
        Text("Ok")
    }

    /** OK. */
    val okAltTwoButton: @Composable RowScope.() -> Unit = {
        Text("Ok")
    }

    /** Confirmar (cor AppColors.confirmAction). */
    val confirmAltButton: @Composable RowScope.() -> Unit = {
        Text("Confirmar", color = AppColors.confirmAction)
    }

    /** Cancelar (cor padrão). */
    val cancelAltButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /** Cancelar (cor AppColors.cancelAction). */
    val cancelStyledButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar", color = AppColors.cancelAction)
    }

    /** "Rejeitar" (texto branco). */
    val rejectButton: @Composable RowScope.() -> Unit = {
        Text("Rejeitar", color = Color.White)
    }
}
