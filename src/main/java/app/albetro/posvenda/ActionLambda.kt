package app.albetro.posvenda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.brivovex.ComposeComponents
import app.ui.Text

/**
 * Shared header and button slots. CLOSE_BUTTON and CLOSE_BUTTON_ALT render identical text. The 500
 * in HEADER is fixed text and is not derived from the list it sits above.
 */
object ActionLambda {
    val HEADER: @Composable LazyItemScope.() -> Unit = { ComposeComponents.bodyText("Mostrando os 500 mais urgentes.") }
    val OK_BUTTON: @Composable RowScope.() -> Unit = { Text("Ok", color = ComposeComponents.surfaceTextColor) }
    val CANCEL_BUTTON: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val REJECT_BUTTON: @Composable RowScope.() -> Unit = { Text("Rejeitar", color = ComposeComponents.warningColor) }
    val APPROVE_BUTTON: @Composable RowScope.() -> Unit = { Text("Aprovar e executar") }
    val CLOSE_BUTTON: @Composable RowScope.() -> Unit = { Text("Fechar") }
    val CLOSE_BUTTON_ALT: @Composable RowScope.() -> Unit = { Text("Fechar") }
}
