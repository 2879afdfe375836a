/*
 * Groups a title, value text, subtitle and Compose tint color as immutable values.
 */
package app.albetro.ui3

import androidx.compose.ui.graphics.Color

data class StatCard(val title: String, val value: String, val subtitle: String, val tint: Color)
