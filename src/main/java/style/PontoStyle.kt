package style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Cores e subtítulo da tela Ponto, sobre as cores do tema. */
object PontoStyle {
    val accentColor = AppColors.primary
    val accentSoftColor = AppColors.primarySoft
    val subtleTextColor = AppColors.textSecondary

    @Composable
    fun Subtitle(text: String) {
        Text(text, color = subtleTextColor, fontSize = 13.sp)
    }
}
