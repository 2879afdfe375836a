/*
 * Groups title, value and subtitle strings with a t_2 tint and d_2 icon.
 */
package app.screens.main

import V0.t_2
import b1.d_2

data class Kpi(
    val title: String,
    val value: String,
    val subtitle: String,
    val tint: t_2,
    val icon: d_2,
)
