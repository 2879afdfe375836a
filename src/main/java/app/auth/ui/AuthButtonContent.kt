/*
 * Supplies the fixed Portuguese button labels for the auth screens as composable RowScope content,
 * so a Button or TextButton can pass them directly as its content.
 */
package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val authContinueLabel: @Composable RowScope.() -> Unit = {
    Text("Continuar")
}

internal val authConfirmTextLabel: @Composable RowScope.() -> Unit = {
    Text("Confirmar")
}

internal val authNotNowLabel: @Composable RowScope.() -> Unit = {
    Text("Agora não")
}

/**
 * This holds the same text as authConfirmTextLabel, but it is the value the full-screen Button
 * uses, while the dialog's TextButton uses the other one.
 */
internal val authConfirmButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Confirmar")
}

internal val authLogoutButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Sair da conta")
}

internal val authCancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
