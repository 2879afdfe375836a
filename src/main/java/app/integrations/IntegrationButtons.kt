/*
 * Holds the button content lambdas for the integrations screen, each rendering one Text label
 * inside a ButtonScope.
 */
package app.integrations

import androidx.compose.runtime.Composable
import app.ui.Text
import app.ui.layout.ButtonScope
import theme.AppColors
import font.TextWeights

object IntegrationButtons {

    /**
     * The disconnect label gets primary color and emphasis weight; the cancel label keeps default
     * styling.
     */
    val DisconnectButton: @Composable ButtonScope.() -> Unit = {
            Text("Desconectar", color = AppColors.primary, fontWeight = TextWeights.emphasis)
    }


    val CancelButton: @Composable ButtonScope.() -> Unit = {
            Text("Cancelar")
    }

}
