package app.albetro.theme

import theme.AppColors

/** As cores da tela de telefonia, sobre as do tema. */
object Colors {
    val background = AppColors.background
    val surface = AppColors.surface
    val cardBackground = AppColors.surfaceVariant
    val searchBackground = AppColors.surfaceVariant
    val primary = AppColors.textPrimary
    val secondary = AppColors.textSecondary
    val accent = AppColors.accent
    val accentBackground = AppColors.accentBackground
    val avatarDefault = AppColors.neutral
    val missed = AppColors.danger
    val inbound = AppColors.accent
    val outbound = AppColors.success
}
