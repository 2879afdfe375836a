/*
 * Holds the button content lambdas for the wave picking screen, each rendering one Text label
 * inside a ButtonScope. Some labels set their own color, padding, weight or size, while others
 * keep the Text defaults.
 */
package app.selratia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.ui4.intToSp
import app.ui.Text
import app.ui.layout.ButtonScope
import theme.AppColors
import font.TextWeights

object WavePickButtons {

    val OkButton: @Composable ButtonScope.() -> Unit = {
        Text("OK", color = AppColors.primary)
    }

    val RetryButton: @Composable ButtonScope.() -> Unit = {
        Text("Tentar de novo", color = AppColors.accent)
    }

    /**
     * Vertical padding and emphasis weight make the start action stand out from the plain finish
     * and continue labels.
     */
    val StartButton: @Composable ButtonScope.() -> Unit = {
            Text(
                "Iniciar",
                modifier = Modifier.padding(vertical = 6.dp),
                fontWeight = TextWeights.emphasis
            )
    }

    val FinishButton: @Composable ButtonScope.() -> Unit = {
        Text("Concluir")
    }

    val ContinueSeparatingButton: @Composable ButtonScope.() -> Unit = {
        Text("Continuar separando")
    }

    /**
     * The stage and zone actions use the accent color and a 12-unit font size, which sets them
     * apart as secondary links.
     */
    val ChangeStageButton: @Composable ButtonScope.() -> Unit = {
            Text("Trocar etapa", color = AppColors.accent, fontSize = 12.intToSp())
    }

    val ViewAllZonesButton: @Composable ButtonScope.() -> Unit = {
            Text("Ver todas as zonas", color = AppColors.accent, fontSize = 12.intToSp())
    }


}
