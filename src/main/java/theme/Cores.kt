package theme

import androidx.compose.ui.graphics.Color

/** The app's colors under the names the finance screens (app/albetro/ui4/FinanceiroSections.kt) call them. */
object Cores {
    val texto: Color = AppColors.textPrimary
    val fundo: Color = AppColors.background
    val superficie: Color = AppColors.surface
    val fundoErro: Color = AppColors.dangerSoft
    val fundoSucesso: Color = AppColors.successBg
}
