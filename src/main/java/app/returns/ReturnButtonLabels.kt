/*
 * Reusable Compose label slots for the returns screens, each a RowScope lambda that draws one
 * Text, matching the RowScope content slot of Material buttons. Several share the same text and
 * differ only in color or name: "Cancelar" appears plain and in AppColors.muted, "Confirmar" is
 * red under two names, and "Ok" appears three times with no color.
 */
package app.returns

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppColors

// Rótulos dos botões das telas de devolução.
internal object ReturnButtonLabels {
    val nadaVoltaRed: @Composable RowScope.() -> Unit = { Text("Nada volta", color = AppColors.red) }
    val red: @Composable RowScope.() -> Unit = { Text("Confirmar", color = AppColors.red) }
    val plain: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val muted: @Composable RowScope.() -> Unit = { Text("Cancelar", color = AppColors.muted) }
    val ok: @Composable RowScope.() -> Unit = { Text("Ok") }
    val decided: @Composable RowScope.() -> Unit = { Text("Concluir inspeção", color = Color.White) }
    val okMenu: @Composable RowScope.() -> Unit = { Text("Ok") }
    val okDialog: @Composable RowScope.() -> Unit = { Text("Ok") }
    val removerInspecao: @Composable RowScope.() -> Unit = { Text("Confirmar", color = AppColors.red) }
    val cancelarRemover: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    val cancelarTrash: @Composable RowScope.() -> Unit = { Text("Cancelar", color = AppColors.muted) }
    /**
     * Unlike the red-text "Confirmar" labels, "Rejeitar" is drawn in white.
     */
    val rejectRed: @Composable RowScope.() -> Unit = { Text("Rejeitar", color = Color.White) }
}
