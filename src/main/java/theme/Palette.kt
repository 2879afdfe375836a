package theme

import androidx.compose.ui.graphics.Color

/** The app's colors under the names the charges and payouts screens (app/albetro/ui4/FinanceiroScreen.kt) call them. */
object Palette {
    val Fundo: Color = AppColors.background
    val Cartao: Color = AppColors.surface
    val CartaoInterno: Color = AppColors.surfaceVariant
    val Tinta: Color = AppColors.textPrimary
}
