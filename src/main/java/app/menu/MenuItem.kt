/*
 * Holds one menu entry, with its icon and color already resolved for drawing.
 */
package app.menu

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItem(
    val id: String,
    val title: String,
    val icon: ImageVector,
    val path: String,
    val color: Color,
)
