/*
 * Defines the four dialog button variants and renders the matching label inside a row: two
 * "Pronto" styles, "Sair" and "Cancelar", with colors from AppColors.
 */
package app.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

public enum class DialogButtonContent {
    PRONTO_PRIMARY,
    PRONTO_SECONDARY,
    SAIR,
    CANCELAR,
}

/**
 * Shares its name with the enum, so callers choose the label by passing a variant.
 */
@Composable
internal fun RowScope.DialogButtonContent(
    variant: DialogButtonContent,
) {
    when (variant) {
        DialogButtonContent.PRONTO_PRIMARY -> Text(
            text = "Pronto",
            color = AppColors.confirmColor,
            fontWeight = FontWeight.SemiBold,
        )
        // Same label and weight as the primary variant, but with the default text color.
        DialogButtonContent.PRONTO_SECONDARY -> Text(
            text = "Pronto",
            fontWeight = FontWeight.SemiBold,
        )
        DialogButtonContent.SAIR -> Text(
            text = "Sair",
            color = AppColors.exitColor,
        )
        DialogButtonContent.CANCELAR -> Text(
            text = "Cancelar",
        )
    }
}
