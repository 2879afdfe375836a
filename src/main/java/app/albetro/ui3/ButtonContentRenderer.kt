/*
 * Draws the inner content of two buttons from the shared MarketingUiState: variant 0 shows a small
 * spinner while suggesting, otherwise an icon, followed by "Sugerir"; any other variant shows a
 * spinner with "Gerando…" while generating, otherwise just "Gerar arte".
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.albetro.ui4.CopilotIcons

/**
 * Conteúdo dos botões: variante 0 é o botão "Sugerir" (contornado), as
 * demais o botão "Gerar arte".
 */
class ButtonContentRenderer(
    private val state: MarketingUiState,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Every variant other than 0 falls to the else branch, including negative values.
        when (variant) {
            0 -> {
                // Spinner and icon share the same 14dp slot, so the spacer and label keep their
                // place in both states.
                if (state.suggesting) {
                    CircularProgressIndicator(Modifier.size(14.dp), color = AppColors.primary, strokeWidth = 2.dp)
                } else {
                    Icon(CopilotIcons.Suggest, contentDescription = null, modifier = Modifier.size(14.dp))
                }
                Spacer(Modifier.width(6.dp))
                Text("Sugerir", fontSize = 13.sp)
            }
            else -> {
                if (state.generating) {
                    // Drawn in onPrimary, unlike the primary-coloured spinner of variant 0.
                    CircularProgressIndicator(Modifier.size(14.dp), color = AppColors.onPrimary, strokeWidth = 2.dp)
                    Spacer(Modifier.width(6.dp))
                    Text("Gerando…", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                } else {
                    // The idle state has no icon or spacer, only the label.
                    Text("Gerar arte", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
