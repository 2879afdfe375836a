/*
 * Bundles a title, an integer value, a color and an icon for one statistic.
 */
package app.fulfillment.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class StatSpec(val title: String, val value: Int, val color: Color, val icon: ImageVector)
