package J4

import app.albetro.theme.AppColors

/** The app's palette under the short names these screens call it by: the colors of AppColors. */
object a_2 {
    @JvmField val a = AppColors.primary
    @JvmField val c = AppColors.danger
    @JvmField val e = AppColors.error
    @JvmField val r = AppColors.textPrimary
    @JvmField val s = AppColors.textSecondary
    @JvmField val t = AppColors.textDisabled
}
