/*
 * Builds RowScope composable lambdas for button contents. Each function returns a new lambda that
 * captures enabled, so the flag is fixed when the label is built rather than read later from state
 * during composition.
 */
package app.inventory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Rótulos de botões; com [enabled] os de salvar e tentar de novo mostram um indicador de progresso. */
object ButtonLabelContent {
    fun saveLabel(enabled: Boolean): @Composable RowScope.() -> Unit = {
        if (enabled) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text("Salvar")
        }
    }

    fun retryLabel(enabled: Boolean): @Composable RowScope.() -> Unit = {
        if (enabled) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text("Tentar de novo")
        }
    }

    /**
     * Unlike the other two labels, enabled here only switches the text colour between
     * AppColors.primary and AppColors.textMuted, and no indicator is ever shown.
     */
    fun sendLabel(enabled: Boolean): @Composable RowScope.() -> Unit = {
        Text("Enviar", color = if (enabled) AppColors.primary else AppColors.textMuted)
    }
}
