/*
 * Holds one displayed figure and its label, icon and tint, plus an optional badge whose color
 * defaults to BadgeDefault.
 */
package C4

import theme.AppColors

data class Kpi(
    val icon: b1.d_2,
    val tint: V0.t_2,
    val value: String,
    val label: String,
    val badge: String? = null,
    val badgeColor: V0.t_2 = V0.t_2(AppColors.BadgeDefault.value.toLong()),
)
